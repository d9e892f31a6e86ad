/*
 * The pieces that the profile banner (BannerContent) remembers. No file held them; they are written
 * from that caller in their plainest form (a reading):
 * - BannerColorEffect: the banner's colour effect (run by LaunchedEffect keyed on the URL): the image
 *   at the URL is loaded through the app's coil loader and its average colour goes into the state, so
 *   the backdrop's gradient is tinted from the image; no URL or no image leaves the state as it is
 *   (the seed colour is shown). sessionId is one of the effect's keys only.
 * - BoundCallback kind 28: the banner's click, onClick with the banner's URL.
 * - StateCallback kind 21: the banner image's finished load sets the visibility flag (the fade and the
 *   click follow it). Kind 3 (RelayListItem's collapse, a no-argument call) clears the relay list's
 *   expanded row.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerColorEffect(
    private val url: String?,
    private val context: Context,
    @Suppress("unused") private val sessionId: Long,
    private val color: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (url.isNullOrBlank()) return
        val request = ImageRequest.Builder(context).data(url).allowHardware(false).size(64).build()
        val result = MediaUploader.imageLoaderFor(context).execute(request) as? SuccessResult ?: return
        val bitmap = (result.drawable as? BitmapDrawable)?.bitmap ?: return
        val average = withContext(Dispatchers.Default) { averageColor(bitmap) }
        color.value = Color(average)
    }

    private fun averageColor(bitmap: Bitmap): Int {
        val one = Bitmap.createScaledBitmap(bitmap, 1, 1, true)
        return one.getPixel(0, 0) or (0xFF shl 24)
    }
}

/** Kind 28: the banner's click, [onClick] with [value] (the banner's URL). */
class BoundCallback(private val onClick: (Any?) -> Any?, private val value: Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        check(kind.toInt() == 28) { "BoundCallback has no kind $kind" }
        onClick(value)
    }
}

/** Kind 21: a finished image load (its state is the argument) sets [state] to true. */
class StateCallback(private val state: MutableState<Boolean>, private val kind: Byte) : (Any?) -> Unit, () -> Unit {
    override fun invoke(loaded: Any?) {
        check(kind.toInt() == 21) { "StateCallback has no kind $kind" }
        state.value = true
    }

    /** Kind 3 (RelayListItem's collapse): the relay list's expanded row index cleared. */
    override fun invoke() {
        check(kind.toInt() == 3) { "StateCallback has no kind $kind" }
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = null
    }
}
