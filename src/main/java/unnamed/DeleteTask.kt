/*
 * Written from its caller, FileManagerViewModel.deleteWithDefaults, which launches it in the view
 * model's scope with the view model, its flag, the blob and the done callback. A reading: it is the
 * file list's blob delete that NostrActionJob kind 3 runs (the same arguments in the same order):
 * the blob deleted from the Blossom servers, the outcome shown, the blob dropped from the list and
 * the callback run.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteTask(
    private val viewModel: FileManagerViewModel,
    private val flag: Boolean,
    private val blob: BlossomMediaItem,
    private val onDone: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NostrActionJob(viewModel, flag, blob, onDone).invoke(scope)
    }
}
