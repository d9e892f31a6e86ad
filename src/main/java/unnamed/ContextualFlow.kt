/*
 * Collects the source flow through a ContextualCollector that pairs the downstream collector with
 * transform. This runs as a two-state coroutine: state 0 starts the collection, and state 1 is the
 * resume after source.a suspended.
 *
 * That collector and its continuation are kotlinx-coroutines' SubscribedSharedFlow and
 * SubscribedFlowCollector (the shared flow behind onSubscription: transform runs on the collector
 * once the subscription is in place, before the first value), which stand in the library itself:
 * the shared flow collects through the real onSubscription.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription

/** What runs on the downstream collector once it has subscribed to the source. */
typealias CollectorTransform = suspend FlowCollector<Any?>.() -> Unit

class ContextualFlow(
    val source: SharedFlow<Any?>,
    val transform: CollectorTransform,
) : SharedFlow<Any?> {
    override val replayCache: List<Any?>
        get() = source.replayCache

    // The source is a shared flow, so collecting never returns normally.
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing =
        source.onSubscription(transform).collect(collector)
}
