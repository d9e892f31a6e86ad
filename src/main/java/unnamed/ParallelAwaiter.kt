/*
 * Merges several flows by launching one coroutine per flow that forwards index and value into a
 * channel, then keeps the latest value of each flow in results. The combiner runs after each
 * drained batch, but only once every flow has produced at least one value. The loop ends when the
 * channel yields no more results.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

suspend fun CoroutineScope.awaitParallel(
    flows: Array<Flow<Any?>>,
    collector: FlowCollector<Any?>,
    combiner: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit
) {
    val size = flows.size
    if (size == 0) return
    val results = arrayOfNulls<Any>(size)
    // l26.L marks an unfilled slot, so a flow that emits null still counts as having produced a
    // value.
    results.fill(l26.L)
    val channel = Channel<em4>(size)
    val pendingCount = AtomicInteger(size)
    val seenFlags = ByteArray(size)
    var phase = 1
    var pending = size

    repeat(size) { i ->
        launch {
            forwardFlowResult(flows, i, pendingCount, channel, 1)
        }
    }

    while (true) {
        val first = channel.receiveCatching().getOrNull() ?: break
        var current: em4? = first
        // Drain what is already buffered, but stop once a source reports twice in the same phase
        while (current != null) {
            val idx = current.a
            val prev = results[idx]
            val incoming = current.b
            results[idx] = incoming
            // pending drops only the first time a slot leaves l26.L.
            if (prev === l26.L) pending--
            if (seenFlags[idx] == phase.toByte()) break
            seenFlags[idx] = phase.toByte()
            current = channel.tryReceive().getOrNull()
        }
        if (pending == 0) {
            combiner(collector, results)
        }
        // Each new phase allows every source to report again.
        phase++
    }
}
