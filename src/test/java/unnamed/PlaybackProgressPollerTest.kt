package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import java.lang.reflect.Proxy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 250 ms progress poll of a playing video, under virtual time. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PlaybackProgressPollerTest {
    private var duration = 20_000L
    private var position = 5_000L

    // Only the duration and position are read; a proxy stands in for the rest of ExoPlayer.
    private val player = Proxy.newProxyInstance(ExoPlayer::class.java.classLoader, arrayOf(ExoPlayer::class.java)) { _, m, _ ->
        when (m.name) {
            "getDuration" -> duration
            "getCurrentPosition" -> position
            else -> null
        }
    } as ExoPlayer

    @Test
    fun publishesTheProgressFractionUntilPlaybackStops() = runTest {
        val playing = mutableStateOf(true)
        val ended = mutableStateOf(false)
        val dur = mutableLongStateOf(0L)
        val pos = mutableLongStateOf(0L)
        val progress = mutableFloatStateOf(0f)
        val job = launch { PlaybackProgressPoller(player, playing, ended, dur, pos, progress).poll() }
        runCurrent()
        assertEquals(20_000L, dur.longValue)
        assertEquals(0.25f, progress.floatValue)
        // The next pass, 250 ms later, sees the new position; an unknown duration gives 0, not a division by zero.
        position = 10_000L
        advanceTimeBy(251)
        assertEquals(0.5f, progress.floatValue)
        duration = -9L
        position = -3L
        advanceTimeBy(250)
        assertEquals(0L, dur.longValue)
        assertEquals(0L, pos.longValue)
        assertEquals(0f, progress.floatValue)
        // Ending stops the loop within one delay.
        ended.value = true
        advanceTimeBy(250)
        assertTrue(job.isCompleted)
    }
}
