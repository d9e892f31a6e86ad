/*
 * Samples a flow on a tick stream. Source values go into a conflated channel, so only the newest
 * one is kept, and each tick emits that value once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.select

/**
 * On each tick, emits the latest value of [source] that has not been
 * emitted yet; stops once [source] is done.
 */
private class FeedCombiner(
    private val source: Flow<Any?>,
) {
    suspend fun run(scope: CoroutineScope, collector: FlowCollector<Any?>) {
        val values = scope.produce(capacity = Channel.CONFLATED) {
            source.collect { send(it) }
        }
        var lastValue: Any? = null
        // With capacity 0, each tick is a rendezvous with the select loop below.
        val ticks = scope.produce<Unit>(capacity = 0) { sendTicks() }

        while (lastValue !== FlowSymbols.DONE) {
            select<Unit> {
                values.onReceiveCatching { result ->
                    if (result.isClosed) {
                        ticks.cancel()
                        // The DONE marker ends the while loop, and a value that is held but not
                        // yet emitted when the source closes is dropped.
                        lastValue = FlowSymbols.DONE
                    } else {
                        lastValue = result.getOrNull()
                    }
                }
                ticks.onReceive {
                    val value = lastValue
                    // A null value looks the same as nothing pending, so null source values are
                    // never emitted.
                    if (value != null) {
                        lastValue = null
                        collector.emit(value)
                    }
                }
            }
        }
    }
}
