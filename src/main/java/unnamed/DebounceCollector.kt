/*
 * Debounces a flow using a timeout chosen per value: a value is forwarded only once its timeout
 * passes with no newer value arriving. Upstream runs in a produce coroutine that feeds a channel.
 * The loop holds at most one pending value and selects between that value's timeout and the next
 * receive. Example: with a 300 ms timeout, values a at 0 and b at 100, then silence, only b is
 * emitted, at 400.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class DebounceCollector<T>(
    @JvmField val timeoutMillisSelector: (T) -> Long,
    @JvmField val upstream: Flow<T>
) : suspend (CoroutineScope, FlowCollector<T>) -> Unit {

    // Null values travel through the channel as l26.K; l26.M marks the end of the upstream.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope, downstream: FlowCollector<T>) {
        val values = scope.produce<Any> {
            upstream.collect { send(it ?: l26.K) }
        }
        var lastValue: Any? = null
        // lastValue is null when nothing is pending, l26.M once upstream has ended, and otherwise
        // the pending value or l26.K.
        while (lastValue !== l26.M) {
            var timeoutMillis = 0L
            if (lastValue != null) {
                timeoutMillis = timeoutMillisSelector(
                    (if (lastValue === l26.K) null else lastValue) as T
                )
                require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
                // A zero timeout emits at once and skips the timer.
                if (timeoutMillis == 0L) {
                    downstream.emit((if (lastValue === l26.K) null else lastValue) as T)
                    lastValue = null
                }
            }
            select<Unit> {
                if (lastValue != null) {
                    onTimeout(timeoutMillis) {
                        downstream.emit((if (lastValue === l26.K) null else lastValue) as T)
                        lastValue = null
                    }
                }
                // A newer value replaces the pending one, and the timer restarts on the next loop.
                values.onReceiveCatching { result ->
                    val received = result.getOrNull()
                    if (received != null) {
                        lastValue = received
                    } else {
                        // An upstream failure is rethrown; a normal close flushes the pending
                        // value before the loop ends.
                        result.exceptionOrNull()?.let { throw it }
                        if (lastValue != null) {
                            downstream.emit((if (lastValue === l26.K) null else lastValue) as T)
                        }
                        lastValue = l26.M
                    }
                }
            }
        }
    }
}
