package unnamed

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The player listener: the playing flag, and the position read once the player is ready. */
@RunWith(RobolectricTestRunner::class)
class PlayerListenerTest {
    @Test
    fun forwardsPlayingAndTheReadyPosition() {
        val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
        try {
            val playing = mutableStateOf(false)
            val position = mutableLongStateOf(-5L)
            val listener = PlayerListener(playing, player, position)
            listener.onIsPlayingChanged(true)
            assertEquals(true, playing.value)
            // Buffering leaves the position alone; ready reads it from the player.
            listener.onPlaybackStateChanged(Player.STATE_BUFFERING)
            assertEquals(-5L, position.longValue)
            listener.onPlaybackStateChanged(Player.STATE_READY)
            assertEquals(player.currentPosition.coerceAtLeast(0), position.longValue)
        } finally {
            player.release()
        }
    }
}
