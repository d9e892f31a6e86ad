/*
 * Written from its caller, FileManagerViewModel.delete (extraFlag, the view model, the blob, the
 * callback, flag). A reading: extraFlag asks the home vault's mesh devices too (runBlobDelete's
 * isHomeVault) and flag shows a blob left on a server in the undo banner, as NostrActionJob kind 3
 * does with its isPrivate. The outcome is shown, a blob gone everywhere is dropped from the file map
 * and the callback hears whether it is gone.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteFileTask(
    private val extraFlag: Boolean,
    private val viewModel: FileManagerViewModel,
    private val blob: BlossomMediaItem,
    private val callback: DeletionCallback,
    private val flag: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val summary = kotlinx.coroutines.coroutineScope {
            runBlobDelete(viewModel.settings, null, SigningHelper.currentLock(viewModel.fileRepository).hex, extraFlag, blob.sha256)
        }
        val outcome = DeleteMessages.deleteResult(summary)
        val message = outcome.first as String
        val gone = summary.remaining.isEmpty()
        if (outcome.second as Boolean) {
            viewModel.notifier.showBanner(message)
        } else if (gone) {
            viewModel.notifier.show(message)
        } else if (flag) {
            viewModel.notifier.showBanner(message, StatusTone.WARNING)
        } else {
            viewModel.notifier.show(message, ToastTone.WARNING, 6000L)
        }
        if (gone) {
            viewModel.currentBlob = blob.sha256
            viewModel.viewModelScope.launch(block = FileListRefreshJob(viewModel, blob.sha256, true))
        }
        callback.onDeleted(gone)
    }
}
