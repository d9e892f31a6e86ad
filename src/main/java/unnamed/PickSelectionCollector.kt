/*
 * Runs a single submission of one fixed id set through the state machine's repository and relays
 * each progress value to it. The outcome is then written into the shared ms flow in one update.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Submits the selected ids off the caller's context and moves the report state to
 * DONE on success or back to PICK with the failure message.
 */
internal class PickSelectionCollector(
    private val state: ReportStateMachine,
    private val selectedIds: Set<String>,
) {
    suspend fun submit() {
        val result = withContext(tt6.o) {
            // The repository call runs inside withContext, so submit suspends until it returns and
            // only then touches ms.
            state.repository.submit(selectedIds) { progress -> state.onProgress(progress) }
        }
        // update reapplies the lambda against the latest value, so concurrent writes to ms, such
        // as progress, are not overwritten. On success report holds the count of ids, for example
        // 3 ids give 3.
        state.ms.update { current ->
            when (result) {
                is LoadEvent.Loaded -> current.copy(
                    stage = ReportState.State.Stage.DONE,
                    report = selectedIds.size,
                )
                is LoadEvent.Failed -> current.copy(
                    stage = ReportState.State.Stage.PICK,
                    loadError = result.message,
                )
            }
        }
    }
}
