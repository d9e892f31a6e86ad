/*
 * Written from its caller, NostrActionJob kind 3 (withContext(Dispatchers.IO, BlobDeleteJob(viewModel, item)),
 * whose result must be a BlobDeleteSummary). A reading: the delete is the one the file manager's own
 * handleZapResult runs for its mirrors choice (runBlobDelete with the view model's BlossomService, the
 * current lock's key, not the home vault, the item's hash).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BlobDeleteJob(
    private val viewModel: FileManagerViewModel,
    private val item: BlossomMediaItem,
) : suspend (CoroutineScope) -> BlobDeleteSummary {
    override suspend fun invoke(scope: CoroutineScope): BlobDeleteSummary =
        scope.runBlobDelete(viewModel.settings, null, SigningHelper.currentLock(viewModel.fileRepository).hex, false, item.sha256)
}
