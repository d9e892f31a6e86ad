package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 10 (browsing and playing Wavlake music): PlayerVolumeUpdate applies the playing and muted flags to the held
 * player: playing plays at full volume (silent when muted); stopping halts it and, unless the volume is kept,
 * silences it, rewinds it and resets the fader.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerVolumeUpdateTest {
    private val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()

    @After
    fun tearDown() = player.release()

    private fun run(playing: Boolean, muted: Boolean, keepVolume: Boolean, fader: androidx.compose.runtime.MutableFloatState) {
        PlayerVolumeUpdate(playing, muted, keepVolume, mutableStateOf(player), fader, null).invokeSuspend(Unit)
    }

    @Test
    fun playingPlaysAtFullVolumeOrSilentWhenMuted() {
        val fader = mutableFloatStateOf(0.5f)
        run(playing = true, muted = false, keepVolume = false, fader = fader)
        assertTrue(player.playWhenReady)
        assertEquals(1f, player.volume)
        run(playing = true, muted = true, keepVolume = false, fader = fader)
        assertEquals(0f, player.volume)
        assertEquals(0.5f, fader.floatValue)
    }

    @Test
    fun stoppingSilencesAndResetsTheFaderUnlessTheVolumeIsKept() {
        val fader = mutableFloatStateOf(0.5f)
        run(playing = true, muted = false, keepVolume = false, fader = fader)
        run(playing = false, muted = false, keepVolume = true, fader = fader)
        assertFalse(player.playWhenReady)
        assertEquals(1f, player.volume)
        assertEquals(0.5f, fader.floatValue)
        run(playing = false, muted = false, keepVolume = false, fader = fader)
        assertEquals(0f, player.volume)
        assertEquals(0f, fader.floatValue)
        assertEquals(0L, player.currentPosition)
    }
}
