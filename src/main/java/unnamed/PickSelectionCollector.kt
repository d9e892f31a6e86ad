/*
 * Runs a single submission of one fixed id set through the state machine's repository: the picked
 * accounts are unfollowed in one change of the follow list (ListBackupRepository.changeFollows).
 * The outcome is then written into the shared stateFlow in one update.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Submits the selected ids off the caller's context and moves the report state to
 * DONE on success or back to PICK with the failure message.
 */
internal class PickSelectionCollector(
    private val state: ReportStateMachine,
    private val selectedIds: Set<String>,
) : suspend (CoroutineScope) -> Unit {
    /** The form ReportStateMachine.save launches: the state, the ids, its (unused) continuation and kind 1. */
    constructor(state: ReportStateMachine, selectedIds: Set<String>, completion: Continuation<*>?, kind: Byte) : this(state, selectedIds)

    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit() {
        val result = withContext(Dispatchers.IO) {
            // The repository call runs inside withContext, so submit suspends until it returns and
            // only then touches stateFlow.
            state.reportRepository.changeFollows(selectedIds, FollowChange.UNFOLLOW)
        }
        // update reapplies the lambda against the latest value, so concurrent writes to stateFlow
        // are not overwritten. On success report holds the count of ids, for example 3 ids give 3;
        // a MergeError goes back to the pick list with its message.
        @Suppress("UNCHECKED_CAST")
        (state.stateFlow as MutableStateFlow<ReportState>).update { current ->
            when (result) {
                is MergeError -> current.copy(
                    phase = ReportPhase.PICK,
                    loadError = result.message,
                )
                else -> current.copy(
                    phase = ReportPhase.DONE,
                    report = selectedIds.size,
                )
            }
        }
    }
}
