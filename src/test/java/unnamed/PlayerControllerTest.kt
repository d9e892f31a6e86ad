package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jaldafen.JaldaFenApp
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Browsing and playing Wavlake music: the now-playing screen's transport as its buttons run it
 * (ActionLambda2 kinds 0 to 4 on PlayerController, as NowPlayingScreen remembers them) and the
 * seek bar's drag end; and watching live streams: LiveStreamViewModel's load through the graph's
 * ChannelSubscriber.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerControllerTest {
    private val track = PlayerTrack("t1", "Song", "Artist", null, "https://example.invalid/a.mp3", 200, null, null, null, null, 1984)

    private fun button(name: String, kind: Int) =
        ActionLambda2(0, PlayerController, PlayerController::class.java, name, "$name()V", 0, kind.toByte())

    @After
    fun reset() {
        PlayerControls.stop()
        PlayerController.shuffle.value = false
        PlayerController.repeat.value = RepeatSetting.OFF
    }

    @Test
    fun theTransportButtonsActOnTheOnePlayer() {
        PlayerControls.currentTrack.value = track
        PlayerControls.duration.value = 200_000L
        PlayerControls.position.value = 50_000L

        button("toggleShuffle", 0).invoke()
        assertTrue(PlayerController.shuffle.value)
        button("previous", 1).invoke()
        assertEquals(0L, PlayerControls.position.value)
        button("togglePlayPause", 2).invoke()
        assertTrue(PlayerControls.isPlaying.value)
        button("togglePlayPause", 2).invoke()
        assertFalse(PlayerControls.isPlaying.value)
        // Nothing queued: next leaves the track playing as it is.
        button("next", 3).invoke()
        assertEquals(track, PlayerControls.currentTrack.value)

        // The repeat toggle steps off, all, this song, and back to off.
        val repeat = button("cycleRepeat", 4)
        repeat.invoke()
        assertEquals(RepeatSetting.ALL, PlayerController.repeat.value)
        repeat.invoke()
        assertEquals(RepeatSetting.ONE, PlayerController.repeat.value)
        repeat.invoke()
        assertEquals(RepeatSetting.OFF, PlayerController.repeat.value)
    }

    @Test
    fun aDragEndSeeksWithinTheTrackAndHandsTheBarBackToThePlayer() {
        PlayerControls.currentTrack.value = track
        PlayerControls.duration.value = 200_000L
        val dragged = mutableStateOf<Float?>(0.5f)
        SeekLambda(dragged, 200_000L, 2).invoke()
        assertEquals(100_000L, PlayerControls.position.value)
        assertNull(dragged.value)

        // A seek past the end stops at the duration; with no track nothing moves.
        PlayerController.seekTo(500_000L)
        assertEquals(200_000L, PlayerControls.position.value)
        PlayerControls.stop()
        PlayerController.seekTo(10_000L)
        assertEquals(0L, PlayerControls.position.value)
        assertEquals("1:05", formatSeconds(65L))
        assertEquals("1:02:05", formatSeconds(3725L))
    }

    @Test
    fun loadingLiveStreamsReturnsWhenTheFeedsFetchIsDone() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val subscriber = app.serviceRegistry.channelSubscriber.get() as ChannelSubscriber
        // Following scope with no followed accounts: the fetch ends at once with no streams.
        withTimeout(20_000L) { LiveStreamViewModel(subscriber).loadLiveStreams() }
        assertFalse(subscriber.loading.value)
        assertTrue(subscriber.streams.value.isEmpty())
        assertTrue(subscriber.reachedEnd.value)
    }
}
