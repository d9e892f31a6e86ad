/*
 * The pieces that a reel's overlay (ReelOverlayContent) remembers or is handed. No file held them;
 * they are written from that caller in their plainest form (readings):
 * - GestureStateData: the overlay's gesture state, which it hands to its gesture layer
 *   (PointerGestureHandler keeps it); nothing reads a member of it.
 * - PlaybackProgress: the seek bar's played fraction (0 to 1), as the player last reported it or as
 *   the thumb last set it.
 * - AspectLambda kind 26: the poster's finished load gives the video's aspect ratio (the picture's
 *   width over its height) while the player doesn't know it yet.
 * - DismissAction kinds 3 (the caption's expand toggle), 4 (a seek starts: seeking) and 5 (the seek
 *   ends: not seeking).
 * - SeekLambda kind 17: the seek bar's new fraction: kept as the progress, and the player sought to
 *   that part of its duration. Kind 2 is the now-playing seek bar's drag end (NowPlayingScreen): it
 *   seeks the player to the dragged fraction of the duration and clears the dragged value, so the
 *   bar follows the player's position again.
 * - ReelIcons: the overlay's icons, material's.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.media3.exoplayer.ExoPlayer
import coil.compose.AsyncImagePainter

class GestureStateData

class PlaybackProgress {
    private val fraction = mutableFloatStateOf(0f)

    /** The played fraction, 0 to 1. */
    fun currentValue(): Float = fraction.floatValue

    fun set(value: Float) {
        fraction.floatValue = value.coerceIn(0f, 1f)
    }
}

class AspectLambda(private val aspectRatio: MutableState<Float?>, private val kind: Byte) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(success: AsyncImagePainter.State.Success) {
        check(kind.toInt() == 26) { "AspectLambda has no kind $kind" }
        if (aspectRatio.value != null) return
        val size = success.painter.intrinsicSize
        if (size.width > 0f && size.height > 0f) aspectRatio.value = size.width / size.height
    }
}

class DismissAction(private val state: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        // Kind 13: the relay details' close (SearchRowRenderer): the shown row's state is cleared.
        @Suppress("UNCHECKED_CAST")
        if (kind.toInt() == 13) return run { (state as MutableState<Any?>).value = null }
        state.value = when (kind.toInt()) {
            3 -> !state.value
            4 -> true
            5 -> false
            else -> error("DismissAction has no kind $kind")
        }
    }
}

class SeekLambda(private val first: Any?, private val second: Any?, private val kind: Byte) : (Float) -> Unit, () -> Unit {
    override fun invoke(fraction: Float) {
        check(kind.toInt() == 17) { "SeekLambda has no kind $kind" }
        val player = first as ExoPlayer
        (second as PlaybackProgress).set(fraction)
        val duration = player.duration
        if (duration > 0) player.seekTo((duration * fraction.coerceIn(0f, 1f)).toLong())
    }

    override fun invoke() {
        check(kind.toInt() == 2) { "SeekLambda has no kind $kind" }
        @Suppress("UNCHECKED_CAST")
        val dragged = first as MutableState<Float?>
        val fraction = dragged.value
        if (fraction != null) PlayerController.seekTo((fraction * (second as Long)).toLong())
        dragged.value = null
    }
}

object ReelIcons {
    @JvmField val ERROR: ImageVector = Icons.Filled.Error
    @JvmField val LIKED: ImageVector = Icons.Filled.Favorite
    @JvmField val LIKE: ImageVector = Icons.Filled.FavoriteBorder
    @JvmField val REPLY: ImageVector = Icons.AutoMirrored.Filled.Reply
    @JvmField val THREAD: ImageVector = Icons.Filled.Forum
    @JvmField val SHARE: ImageVector = Icons.Filled.Share
    @JvmField val VOLUME_OFF: ImageVector = Icons.AutoMirrored.Filled.VolumeOff
    @JvmField val VOLUME_ON: ImageVector = Icons.AutoMirrored.Filled.VolumeUp
}
