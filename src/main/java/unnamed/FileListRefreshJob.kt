/*
 * Written from its caller, NostrActionJob kind 3, which launches it in the view model's scope after a
 * blob is deleted, with the deleted blob's id and true. A reading: with the flag set, the deleted id's
 * entry is dropped from the file manager's file map (allFilesState); nothing else is refreshed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FileListRefreshJob(
    private val viewModel: FileManagerViewModel,
    private val id: String,
    private val removed: Boolean,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (!removed) return
        val files = viewModel.allFilesState.value as Map<Any?, Any?>
        viewModel.allFilesState.value = files - id
    }
}
