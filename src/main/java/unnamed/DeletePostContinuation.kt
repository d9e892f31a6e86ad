/*
 * Runs one post deletion, local or global, with the model's deleting flag raised for its whole
 * duration, and reports a message and success flag to sink. Each branch does its file work on the
 * IO dispatcher, then refreshes repository state for fileName before reporting. If the deleted
 * post is the open one, it is closed afterwards.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes a post either locally or everywhere while [ModelDownloadViewModel.deleting]
 * is set, and reports the outcome through [sink].
 */
internal suspend fun deletePostContinuation(
    model: ModelDownloadViewModel,
    mode: DeleteMode,
    fileName: String,
    keepFile: Boolean,
    onDeleted: () -> Unit,
    postId: String,
    sink: BooleanSetter,
) {
    model.deleting.value = true
    try {
        when (mode) {
            DeleteMode.LOCAL -> {
                val summary = withContext(Dispatchers.IO) { model.deleteLocal(fileName, postId) }
                model.refreshRepositoriesState(fileName)
                val (message, success) = localDeleteMessage(summary)
                model.reportDeleteResult(sink, message, success)
            }

            // Because of the short-circuit, postStore.deletePosts runs only when keepFile is true.
            DeleteMode.GLOBAL -> {
                // The stored post goes first; if nothing was removed, the file stays.
                if (keepFile && model.postStore.deletePosts(fileName) == 0) {
                    model.reportDeleteResult(
                        sink,
                        "Couldn't delete the post, so the file was kept. Try again.",
                        false,
                    )
                    // Returning here skips closing the post, but the finally block still clears
                    // deleting.
                    return
                }
                val (localPosted, summary) =
                    withContext(Dispatchers.IO) { model.deleteEverywhere(fileName, postId) }
                model.refreshRepositoriesState(fileName)
                val error = remoteDeleteError(localPosted, summary)
                model.reportDeleteResult(sink, error ?: "Deleted everywhere", error == null)
                // onDeleted fires only after a global delete that returned no error.
                if (error == null) {
                    onDeleted()
                }
            }
        }

        if (model.openPostId == postId) {
            model.closePost(postId)
        }
    } finally {
        model.deleting.value = false
    }
}
