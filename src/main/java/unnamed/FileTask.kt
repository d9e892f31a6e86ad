/*
 * Written from its caller, FileManagerViewModel.handleFile (kind 2: the view model and the blob). A
 * reading: the blob is saved to the device's gallery through the view model's MediaSaver, from its
 * local file when it has one and otherwise from its URL; the outcome goes to the result flow and is
 * shown (a banner, or an error toast).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FileTask(
    private val viewModel: FileManagerViewModel,
    private val blob: BlossomMediaItem,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() != 2) throw IllegalStateException("FileTask kind $kind")
        val mimeType = blob.mimeType ?: "application/octet-stream"
        val file = blob.localFile
        val result = if (file != null) viewModel.repository.saveFile(file, mimeType) else viewModel.repository.fetchAndSave(blob.displayUrl, mimeType)
        val message = if (result.isSuccess) "Saved to your gallery" else "Couldn't save: " + result.exceptionOrNull()?.message
        viewModel.resultState.value = message
        if (result.isSuccess) viewModel.notifier.showBanner(message) else viewModel.notifier.show(message)
    }
}
