/*
 * The pieces of a vault media grid cell (ComposeSupport.StreamCard, the grid twin of
 * BatchWorker.MediaRow): ImageViews.dimmedIf, ImageConfig (the cell's default memory-cache key),
 * Overlays.caption and ImageLoadCallback (the image's success callback, the code's CallbackAdapter
 * kind 8, another class than the built CallbackAdapter). No file held them; they are written from
 * their caller (readings).
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import kotlin.reflect.KFunction

object ImageViews {
    /** A dark backing behind the cell when [dimmed] (a video, fitted inside the cell), else [modifier] unchanged. */
    @JvmStatic
    fun dimmedIf(modifier: Modifier, dimmed: Boolean): Modifier = if (dimmed) modifier.background(Color.Black) else modifier
}

object ImageConfig {
    private fun defaultKey(): String = ""

    /** The key function as a reference; the cell reads it and leaves it unused. */
    @JvmField
    val factory: KFunction<String> = ::defaultKey

    /** The default memory-cache key: empty, so the cell passes none and coil keys by the request. */
    @JvmField
    val keySupplier: () -> String = ::defaultKey
}

object Overlays {
    /** [text] in one line (unless [singleLine] is false) at the bottom of [modifier]'s box, over a dark scrim; [bold] sets its weight. */
    @JvmStatic
    @Composable
    fun caption(modifier: Modifier, text: String, bold: Boolean = false, singleLine: Boolean = true) {
        Box(modifier, contentAlignment = Alignment.BottomStart) {
            Text(
                text,
                modifier = Modifier.background(Color.Black.copy(alpha = 0.5f)).padding(horizontal = 4.dp, vertical = 2.dp),
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
                maxLines = if (singleLine) 1 else Int.MAX_VALUE,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/** Hands the loaded image's state on to the cell's [onLoaded] callback. */
class ImageLoadCallback(@JvmField val onLoaded: (AsyncImagePainter.State.Success) -> Unit) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(state: AsyncImagePainter.State.Success) = onLoaded(state)
}
