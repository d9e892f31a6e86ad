/*
 * The pieces that the now-playing screen (NowPlayingScreen) calls and no file held, written from
 * that caller: the track's artwork, the previous button's icon, the m:ss time labels of the seek
 * bar, the centred spacing of its lower sections and the seek bar's kept dragged fraction
 * (StateSetLambda kind 14); the seek when the drag ends is the code's SeekLambda kind 2 and the
 * "Open on Wavlake" button's action the code's CopyAction kind 5.
 */
@file:JvmName("NowPlayingCalls")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/** The track's artwork, [size] dp square, clipped to [shape], over a muted square while it loads. */
@Composable
fun artwork(url: String?, size: Float, shape: Shape) {
    val modifier = Modifier.size(size.dp).clip(shape).background(Color(AppColors.secondaryText().toULong()).copy(alpha = 0.15f))
    image(url, null, modifier, ContentScale.Crop)
}

/** The previous button's content: the skip-previous icon. */
@JvmField
val previousIcon: @Composable () -> Unit = { Icon(Icons.Filled.SkipPrevious, contentDescription = "Previous") }

/** [seconds] as m:ss, or h:mm:ss from an hour on: 65 gives "1:05", 3725 "1:02:05". */
fun formatSeconds(seconds: Long): String {
    val total = seconds.coerceAtLeast(0L)
    val hours = total / 3600L
    val minutes = total % 3600L / 60L
    val secs = total % 60L
    return if (hours > 0L) "%d:%02d:%02d".format(hours, minutes, secs) else "%d:%02d".format(minutes, secs)
}

/** Items [space] dp apart, the row centred (the lower sections' flow row). */
fun spacedCentered(space: Float): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, Alignment.CenterHorizontally)

/** The seek bar's value change (StateSetLambda kind 14): keeps the dragged fraction in [state]. */
class StateSetLambda(private val state: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
