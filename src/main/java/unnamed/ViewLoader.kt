/*
 * The inline video tile's loader (NotificationRowKt.VideoAttachment): a LaunchedEffect block keyed
 * on the url and the attempt counter. While the counter is 0 and no load was asked for (a video
 * over 16 MiB or of unknown size before its first tap) it does nothing. Otherwise it loads the
 * video's bytes through CachedBytesLoader, capped at the size the link declares (100 MiB when it
 * declares none, as BlossomMediaLoader caps a byte load), reporting LoadingProgress as the bytes
 * come in. The bytes end as ByteContent, which the tile plays; a body larger than declared ends
 * as ErrorStateA ("Bigger than it said"), any other failure or an empty answer as ErrorStateB
 * ("Couldn't open this video"). No file held it; it is written from that caller and its states.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class ViewLoader(
    /** The size that the link declares, in bytes; null when it declares none. */
    @JvmField val declaredSize: Long?,
    @JvmField val context: Context,
    @JvmField val url: String,
    @JvmField val attempt: MutableIntState,
    @JvmField val progress: MutableState<Any?>,
    @JvmField val loadRequested: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (attempt.intValue == 0 && loadRequested.value != true) return
        val cap = declaredSize ?: UNKNOWN_SIZE_CAP
        progress.value = LoadingProgress(0L, declaredSize ?: 0L)
        val bytes = try {
            CachedBytesLoader.loadBytes(context, url, cap) { got, total ->
                // Without a declared size the total is only the cap, so no fraction is shown.
                progress.value = LoadingProgress(got, if (declaredSize != null) total else 0L)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            // BlobDownloader refuses a body over the cap with an IOException.
            progress.value = if (declaredSize != null && e.message?.startsWith("Blob too large") == true) {
                ErrorStateA.INSTANCE
            } else {
                ErrorStateB.INSTANCE
            }
            return
        } catch (e: Exception) {
            progress.value = ErrorStateB.INSTANCE
            return
        }
        progress.value = if (bytes != null) ByteContent(bytes) else ErrorStateB.INSTANCE
    }

    private companion object {
        /** 104857600 bytes = 100 MiB. */
        const val UNKNOWN_SIZE_CAP = 104857600L
    }
}
