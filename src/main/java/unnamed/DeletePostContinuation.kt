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
 * Deletes a post either locally or everywhere while [DeleteTarget.deleting]
 * is set, and reports the outcome through [sink].
 *
 * This is the body of the DeleteJob that JaldaFenHelpers2.deleteFile launches (target, scope, hash,
 * alternate, onDeleted, url, closeChooser): the model is that DeleteTarget, the scope a DeleteMode
 * (MIRRORS for the local branch, EVERYWHERE for the global one) and the sink its closeChooser.
 */
internal suspend fun deletePostContinuation(
    model: DeleteTarget,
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
            DeleteMode.MIRRORS -> {
                val summary = withContext(Dispatchers.IO) { model.deleteLocal(fileName, postId) }
                model.refreshRepositoriesState(fileName)
                val (message, success) = DeleteMessages.deleteResult(summary)
                DeleteTarget.reportError(model, sink, message as String, success as Boolean)
            }

            // Because of the short-circuit, postStore.deletePosts runs only when keepFile is true.
            DeleteMode.EVERYWHERE -> {
                // The stored post goes first; if nothing was removed, the file stays.
                if (keepFile && model.postStore.deletePosts(fileName) == 0) {
                    DeleteTarget.reportError(
                        model,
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
                val error = DeleteMessages.stillOnMessage(localPosted, summary)
                DeleteTarget.reportError(model, sink, error ?: "Deleted everywhere", error == null)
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
