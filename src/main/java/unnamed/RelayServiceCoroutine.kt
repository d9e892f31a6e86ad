/*
 * Suspends while collecting one flow into a FeedCollector whose tag, 1 to 7, marks the source.
 * Collection lasts until the flow ends or the coroutine is cancelled.
 */
package unnamed

import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.coroutineScope

/**
 * Collects one of the owner's flows into a [FeedCollector]; [variant] picks the flow.
 */
suspend fun relayServiceCoroutine(owner: FeedController2, variant: Int) {
    // Sources: global state, feed state, store state, service readiness, relay state, connection
    // status, engine state.
    when (variant) {
        0 -> {
            GlobalState.current.collect(ForwardingCollector(FeedCollector(owner, 1), 28))
        }
        1 -> {
            val flow = gk.m(owner.feedState)
            val instance = Pair(false, false)
            val enclosingFlow = CombinedFlow(instance, flow, Combiner(3, null, 1))
            val transformed = TransformedFlow(Emitter(enclosingFlow, 1), 7)
            transformed.collect(FeedCollector(owner, 2))
        }
        2 -> {
            val combined = Producer(owner.store.state, null)
            val collector = FeedCollector(owner, 3)
            val block = FlowBuilder(combined, collector, null, 14)
            // coroutineScope returns only after the FlowBuilder block and all its children finish.
            coroutineScope(block)
        }
        3 -> {
            RelayForegroundService.ready.collect(FeedCollector(owner, 4))
        }
        4 -> {
            owner.relayState.collect(TrackingCollector(LastValueRef(), FeedCollector(owner, 5), 9))
        }
        5 -> {
            owner.connection.status.collect(FeedCollector(owner, 6))
        }
        else -> {
            gk.m(DerivedFlow(owner.engine.state, 24)).collect(TrackingCollector(LastValueRef(), FeedCollector(owner, 7), 9))
        }
    }
}
