/*
 * The pieces of a note's media preview (MediaPreviewContent, which MediaContent.RemoteImage builds as
 * its RemoteImageContent) that no file held, written in their plainest working form from what the
 * preview passes them:
 * - MediaBounds.track: the preview box keyed by its MediaKey (the gallery id and position that the
 *   full-screen opener gets too): the box's window bounds are kept under the key.
 * - MediaImages.MediaImage: the media while the preview's own painter has no image yet: the link
 *   through the app's image loader (whose video-frame decoder gives a video's first frame), or for a
 *   video the frame that ThumbnailLoader cached.
 * - ThumbnailCache / ThumbnailLoader: a video's frame, taken once with MediaMetadataRetriever when the
 *   image loader can't show the video's poster, cached by link.
 * - InlineVideo.Player: the video played in place (VideoPlayerUtils.VideoPlayer), with the open button.
 * - OpenMediaButton.Show: the small button that opens the media full screen.
 * - OpenUrlCallback: the preview's taps (the code's UrlAction kinds 22 to 24): the opener with the link.
 * - PlaceholderHideEffect: BlurhashImage's effect (the code's FlagEffect kind 1): once the image has
 *   loaded, the blurhash placeholder hides after the image request's 100 ms crossfade.
 */
package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.OpenInFull
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

object MediaBounds {
    /** The last window bounds of each preview box, by its MediaKey's key ("position:gallery id"). */
    @JvmField val bounds = ConcurrentHashMap<String, Rect>()

    /** [modifier] that keeps the box's window bounds under [key]. */
    @JvmStatic
    fun track(modifier: Modifier, key: MediaKey): Modifier =
        modifier.onGloballyPositioned { bounds[key.key] = it.boundsInWindow() }
}

object ThumbnailCache {
    /** The frames taken so far, by video link. */
    @JvmField val state = MutableStateFlow<Map<String, Bitmap>>(emptyMap())

    /** The frame of [url] in [cached], or null. */
    @JvmStatic
    fun lookup(url: String?, cached: Map<*, *>): Bitmap? = if (url == null) null else cached[url] as Bitmap?

    /** The first frame of the video at [url], or null when it can't be read. */
    @JvmStatic
    fun frameOf(url: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(url, HashMap())
            retriever.getFrameAtTime(0L)
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }
}

object ThumbnailLoader {
    /** Takes the first frame of the video at [url] once (on IO) and caches it under the link. */
    @JvmStatic
    @Composable
    fun LoadThumbnail(url: String) {
        LaunchedEffect(url) {
            val frame = withContext(Dispatchers.IO) { ThumbnailCache.frameOf(url) } ?: return@LaunchedEffect
            ThumbnailCache.state.update { it + (url to frame) }
        }
    }
}

object MediaImages {
    /** The media at [url] filling [modifier]; for a video its cached first frame when there is one. */
    @JvmStatic
    @Composable
    fun MediaImage(modifier: Modifier, url: String?, isVideo: Boolean) {
        val frames by ThumbnailCache.state.collectAsState()
        val frame = if (isVideo) ThumbnailCache.lookup(url, frames) else null
        if (frame != null) {
            Image(frame.asImageBitmap(), if (isVideo) "Video" else "Image", modifier, contentScale = ContentScale.Crop)
        } else {
            image(url, if (isVideo) "Video" else "Image", modifier, ContentScale.Crop)
        }
    }
}

object InlineVideo {
    /** The video at [url] played in place in [modifier], with the button that opens it full screen through [onOpen]. */
    @JvmStatic
    @Composable
    fun Player(key: MediaKey, url: String, modifier: Modifier, onOpen: () -> Unit) {
        Box(MediaBounds.track(modifier, key)) {
            // fullscreenAllowed given (false); bit 8 of the last mask: no fullscreen state.
            VideoPlayerUtils.VideoPlayer(url, Modifier.matchParentSize(), false, null, currentComposer, 0, 8)
            OpenMediaButton.Show(onOpen, Modifier.align(Alignment.TopEnd).padding(8.dp))
        }
    }
}

object OpenMediaButton {
    /** A small button over the preview that opens the media full screen. */
    @JvmStatic
    @Composable
    fun Show(onClick: () -> Unit, modifier: Modifier) {
        IconButton(onClick = onClick, modifier = modifier.size(36.dp)) {
            Icon(Icons.Filled.OpenInFull, contentDescription = "Open full screen", tint = Color.White)
        }
    }
}

/** A tap on the preview: hands the media's link to the full-screen opener. */
class OpenUrlCallback(private val onOpen: (Any?) -> Any?, private val url: String) : () -> Unit {
    override fun invoke() {
        onOpen(url)
    }
}

/** Hides the blurhash placeholder once the image has loaded ([loaded]), after the image's 100 ms crossfade. */
class PlaceholderHideEffect(private val loaded: Boolean, private val hidden: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!loaded) return
        delay(100L)
        hidden.value = true
    }
}
