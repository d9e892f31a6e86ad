package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntSize
import androidx.media3.common.VideoSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The video player's listener: the playing flag into its state, the video's size into the app state. */
@RunWith(RobolectricTestRunner::class)
class SwitchCallbacksTest {
    @Test
    fun playingAndTheVideoSizeAreRecorded() {
        val playing = mutableStateOf(false)
        val listener = SwitchCallbacks(playing)
        listener.onIsPlayingChanged(true)
        assertEquals(true, playing.value)
        listener.onVideoSizeChanged(VideoSize(1920, 1080))
        assertEquals(IntSize(1920, 1080), ActivityLog.state.value)
        listener.onIsPlayingChanged(false)
        assertEquals(false, playing.value)
    }
}
