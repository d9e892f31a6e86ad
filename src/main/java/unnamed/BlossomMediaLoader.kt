/*
 * Resolves a Blossom URL into a ForwardingState result, FileLoaded, BytesLoaded or Empty, using
 * either the on-disk cache or a size-capped byte load.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.ProduceStateScope
import com.jaldafen.data.model.BlossomUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads Blossom media into the given state: a local file URI when [cached] is false,
 * otherwise the media's bytes.
 */
internal class BlossomMediaLoader(
    private val cached: Boolean,
    private val context: Context,
    private val url: String,
) {
    suspend fun load(state: ProduceStateScope<MediaLoadState>) {
        if (!cached) {
            // The file path only replaces a state still in Loading, so an earlier result is never
            // overwritten. The bytes path has no such check.
            if (state.value !is Loading) return
            val b = BlossomUri.parse(url)
            // An unparsable URL skips the disk lookup, and the state becomes Empty.
            val file = b?.let { withContext(Dispatchers.IO) { BlossomDownloader.getCachedFile(context, it, null) } }
            state.value = if (file != null) {
                FileLoaded(Uri.fromFile(file).toString())
            } else {
                Empty
            }
            return
        }
        val bytes = try {
            // 104857600 bytes = 100 MiB
            CachedBytesLoader.loadBytes(context, url, 104857600L, null)
        } catch (e: Throwable) {
            // Any Throwable from the byte load becomes Empty instead of propagating to the caller.
            null
        }
        state.value = if (bytes != null) BytesLoaded(bytes) else Empty
    }
}
