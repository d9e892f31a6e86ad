/*
 * Two media hand-offs of VaultCoroutine, told apart by kind:
 * - kind 3 (loadPickerMedia): the Blossom picker's main-thread hand-off after a media load: the
 *   loaded items replace the picker's media list and the loading flag drops. The load itself ran
 *   in the caller's context; only these writes switch to the main thread.
 * - kind 8 (attachGif, on IO): the downloaded GIF's bytes are written to a new file in the app's
 *   cache folder (named gif-<time>.gif or .webp after its MIME type), which the composer then
 *   attaches; the file is the result.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MediaTasks private constructor(
    private val items: List<*>?,
    private val media: MutableState<*>?,
    private val loading: MutableState<*>?,
    private val context: Context?,
    private val bytes: ByteArray?,
    private val mimeType: String?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    constructor(
        items: List<*>,
        media: MutableState<*>,
        loading: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(items, media, loading, null, null, null, kind)

    constructor(
        kind: Int,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        context: Context,
        bytes: ByteArray,
        mimeType: String,
    ) : this(null, null, null, context, bytes, mimeType, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 8) {
            val extension = if (mimeType == "image/webp") "webp" else "gif"
            val file = File(context!!.cacheDir, "gif-" + System.currentTimeMillis() + "." + extension)
            file.writeBytes(bytes!!)
            return file
        }
        (media as MutableState<List<*>>).value = items!!
        (loading as MutableState<Boolean>).value = false
        return Unit
    }
}
