/*
 * The report screen's submit (ActionLambda2 kind 6, launched once the state shows sending): the
 * found list event is published again as the newest version of its list through the state
 * machine's repository (ListBackupRepository.restoreVersion), and the outcome goes into
 * ReportStateMachine.uiState in one update: sent, or not sent with the repository's message. No
 * file held it; it is written from that call.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class ReportSubmitTask(
    private val machine: ReportStateMachine,
    private val event: ListEvent,
) : suspend (CoroutineScope) -> Unit {
    /** The form the submit launches: the machine, the event, its (unused) continuation and kind 1. */
    constructor(machine: ReportStateMachine, event: ListEvent, completion: Continuation<*>?, kind: Byte) : this(machine, event)

    override suspend fun invoke(scope: CoroutineScope) {
        val message = withContext(Dispatchers.IO) { machine.reportRepository.restoreVersion(event) }
        @Suppress("UNCHECKED_CAST")
        (machine.uiState as MutableStateFlow<ReportUiState>).update { current ->
            ReportUiState(current.event, false, message == null, message)
        }
    }
}
