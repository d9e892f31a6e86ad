/*
 * Derives a filter from the report index and stores it in the warnings state, with filterMissing
 * set when the result is null.
 */
package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Derives the filter without cancellation and stores it in the report state. */
class FilterStateUpdater(
    private val reportState: ReportFilterMachine,
    private val index: ReportQuery
) {
    suspend operator fun invoke() {
        // NonCancellable lets the derivation finish even if the caller is cancelled.
        val filter = withContext(NonCancellable) {
            reportState.source.derivePoolFromCounts(index)
        }
        val stateFlow = reportState.checkWarnings
        // The loop retries with a fresh value when another update lands between read and write.
        while (true) {
            val oldValue = stateFlow.value
            if (stateFlow.compareAndSet(oldValue, oldValue.copy(filter = filter, filterMissing = filter == null))) {
                break
            }
        }
    }
}
