/*
 * Collects a flow so that only the newest value's work runs: each emission replaces the job kept
 * in the shared holder with initialDelay launched on the owner scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RelayRetryLoop(private val holder: Accumulator, private val owner: CoroutineScope, private val initialDelay: suspend (Any?) -> Any?, private val resultKind: Byte) :
    FlowCollector<Any?> {
    // Cancels and awaits the job started for the previous value before launching one for the new value.
    override suspend fun emit(value: Any?) {
        holder.job?.also { running ->
            running.cancel(if (resultKind.toInt() == 0) SupersededException() else ReplacedException())
            running.join()
        }
        // UNDISPATCHED runs the block at once until its first suspension.
        holder.job = owner.launch(start = CoroutineStart.UNDISPATCHED) { initialDelay(value) }
    }
}
