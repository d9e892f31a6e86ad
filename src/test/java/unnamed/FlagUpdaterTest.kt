package unnamed

import androidx.media3.common.Player
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The player's paused-by-focus-loss flag: set by a pause for audio focus loss, cleared by any other change. */
class FlagUpdaterTest {
    @Test
    fun pausedForFocusLossOnly() {
        val paused = Ref.BooleanRef()
        val listener = FlagUpdater(paused)

        listener.onPlayWhenReadyChanged(false, Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS)
        assertTrue(paused.element)
        listener.onPlayWhenReadyChanged(true, Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS)
        assertFalse(paused.element)
        listener.onPlayWhenReadyChanged(false, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
        assertFalse(paused.element)
    }
}
