/*
 * The profile editor's photo upload (ReceiverFunctionReference kind 21, the editor's uploadPhoto,
 * launches it as DownloadCoroutine kind 15): the picked image is copied from its Uri into the
 * cache, its location removed, uploaded through the view model's Blossom service, and its URL set
 * as the avatar's or the banner's field. A failure shows in the photo box's status line (y); the
 * pending picture (w) is cleared at the end either way, and the copy deleted.
 */
package unnamed

import android.net.Uri
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadCoroutine(
    private val viewModel: ProfileEditViewModel,
    private val uri: Uri,
    private val target: ImageUri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.y.value = upload()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.y.value = e.message ?: "Upload failed"
        } finally {
            viewModel.w.value = null
        }
    }

    /** Uploads the picked image and sets its field: null when it went up, else why not. */
    private suspend fun upload(): String? {
        val blossom = viewModel.blossom ?: return "No media server is set up"
        val context = blossom.relayEnv.context
        val resolver = context.contentResolver
        val mimeType = resolver.getType(uri) ?: MimeTypes2.guessMimeType(uri) ?: "image/jpeg"
        val file = File.createTempFile("profile_", null, context.cacheDir)
        try {
            withContext(Dispatchers.IO) {
                resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            } ?: return "Couldn't read the picture"
            if (!withContext(Dispatchers.IO) { MediaPrivacy.removeLocation(file, mimeType) }) {
                return "Couldn't remove the location from this picture, so it wasn't uploaded."
            }
            val url = blossom.uploadFile(file, mimeType, target.name.lowercase()) ?: return "Upload failed"
            (if (target == ImageUri.AVATAR) viewModel.pictureState else viewModel.bannerState).value = url
            return null
        } finally {
            file.delete()
        }
    }
}
