/*
 * BlossomUploadViewModel.upload's coroutine: the picked file goes up under the view model's busy
 * flag (chatUpload: copied, its location removed, uploadForAccount for the signed-in account); the
 * hosted URL goes to onComplete, a refusal shows as a toast. The caller's temporary copy of the
 * file, when it handed one over, is deleted at the end.
 */
package unnamed

import android.net.Uri
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UploadCoroutine(
    private val viewModel: BlossomUploadViewModel,
    private val uri: Uri,
    @Suppress("unused") private val originalSha256: String?,
    private val tempFile: File?,
    private val onComplete: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            chatUpload(viewModel, onComplete, uri, null)
        } finally {
            tempFile?.delete()
        }
    }
}
