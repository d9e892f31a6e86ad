/*
 * Feeds Media3 player events to ProgressBinder2 and reads the two Compose states it writes: a
 * float aspect ratio and a buffering flag. Video sizes are sent in order, including one with no
 * dimensions, and then two playback states.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player's frame size as a display aspect ratio, and the buffering flag. */
@RunWith(RobolectricTestRunner::class)
class ProgressBinder2Test {
    @Test
    fun aspectRatioAndBufferingFromPlayerEvents() {
        val ratio = mutableFloatStateOf(0f)
        // The flag state is typed Any?, so reads cast to Boolean.
        val buffering = mutableStateOf<Any?>(false)
        val binder = ProgressBinder2(ratio, buffering)

        binder.onVideoSizeChanged(VideoSize(1920, 1080, 1f))
        // With a pixel ratio of 1, the ratio is width over height: 1920 / 1080 ≈ 1.778.
        assertEquals(1920f / 1080f, ratio.floatValue, 1e-6f)
        binder.onVideoSizeChanged(VideoSize(720, 480, 1.5f))
        // The pixel aspect ratio scales the width: 720 × 1.5 / 480 = 2.25.
        assertEquals(2.25f, ratio.floatValue, 1e-6f)
        // A frame without a size keeps the last ratio.
        binder.onVideoSizeChanged(VideoSize(0, 0, 1f))
        assertEquals(2.25f, ratio.floatValue, 1e-6f)

        // STATE_BUFFERING sets the flag; STATE_READY, which follows, clears it.
        binder.onPlaybackStateChanged(Player.STATE_BUFFERING)
        assertTrue(buffering.value as Boolean)
        binder.onPlaybackStateChanged(Player.STATE_READY)
        assertFalse(buffering.value as Boolean)
    }
}
