/*
 * Deletes an upload by its id through the repository's uploader on the IO dispatcher. If the
 * deletion fails, it logs a warning instead of throwing.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.PostingAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteDroppedUploadAction(
    private val uploadRepository: UploadRepository,
    private val uploadId: String,
    private val lock: PostingAccount.Lock,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // runCatching also catches cancellation, so this call never throws to its caller.
        runCatching {
            withContext(Dispatchers.IO) {
                uploadRepository.uploader.delete(lock, uploadId)
            }
        }.onFailure {
            Log.w("ComposeNote", "Could not delete a dropped upload", it)
        }
    }
}
