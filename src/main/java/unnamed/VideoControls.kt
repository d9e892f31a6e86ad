/*
 * The pieces of the video player's control row (ReactionPanelLambda's default case, the overlay
 * that VideoPlayerUtils shows over the player surface) that no file held: the seek bar, its three
 * callbacks, the mute toggle and the picture-in-picture button's icon (its action is ContextProvider2 kind 14).
 *
 * While the thumb is dragged, the row's seeking flag (the state that VideoPlayerUtils hands its
 * progress poller as the flag that stops polling) is set, so the poller doesn't move the thumb
 * back; each drag step also counts as an interaction, which restarts the controls' hide timer.
 */
@file:JvmName("VideoControls")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PictureInPicture
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.media3.exoplayer.ExoPlayer

/**
 * The seek bar: [value] is the played fraction (0 to 1). Each change first calls [onSeekStart]
 * and then hands the new fraction to [onSeek]; [onSeekEnd] runs when the drag or tap ends.
 */
@Composable
fun seekBarSlider(
    value: Float,
    onSeekStart: () -> Unit,
    onSeek: (Float) -> Unit,
    onSeekEnd: () -> Unit,
    modifier: Modifier,
) {
    Slider(
        value = value,
        onValueChange = {
            onSeekStart()
            onSeek(it)
        },
        modifier = modifier,
        onValueChangeFinished = onSeekEnd,
        colors = SliderDefaults.colors(
            thumbColor = Color.White,
            activeTrackColor = Color.White,
            inactiveTrackColor = Color.White.copy(alpha = 0.3f),
        ),
    )
}

/** The picture-in-picture button's icon, white at 20 like the row's mute icon. */
@JvmField
val PIP_ICON_CONTENT: @Composable () -> Unit = {
    Icon(Icons.Filled.PictureInPicture, "Picture in picture", Modifier.size(20.dp), tint = Color.White)
}

/**
 * The seek bar's change callback: stores the new played [fraction], and when the player knows its
 * duration, moves the shown [position] and the player to that point.
 */
class SeekToFraction(
    private val player: ExoPlayer,
    private val fraction: MutableFloatState,
    private val position: MutableLongState,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        fraction.floatValue = value
        val duration = player.duration
        if (duration > 0L) {
            val target = (value * duration).toLong()
            position.longValue = target
            player.seekTo(target)
        }
    }
}

/** The seek bar's end callback: clears the seeking flag, so the progress poller runs again. */
class SeekFinished(private val seeking: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        seeking.value = false
    }
}

/**
 * The mute button: counts an interaction, flips [muted] (whose effect in VideoPlayerUtils sets the
 * player's audio focus handling) and silences or restores the player's volume to match.
 */
class MuteToggle(
    private val player: ExoPlayer,
    private val interactions: MutableIntState,
    private val muted: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        interactions.intValue += 1
        val nowMuted = !muted.value
        muted.value = nowMuted
        player.volume = if (nowMuted) 0f else 1f
    }
}
