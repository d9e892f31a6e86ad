package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.LiveStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live stream's "Listen" (StreamProfileAction variant 1): the stream goes to the audio queue as one live track, then the screen's onDone runs. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamListenTest {
    /** The queue and the shown stream are process-wide: a later test's main screen would put this stream up. */
    @After
    fun clear() {
        ListState.reset(0, emptyList())
        StreamNotifier.currentStream.value = null
    }

    @Test
    fun listenQueuesTheStreamAsALiveTrack() {
        val host = "ab".repeat(32)
        val stream = LiveStream(host, "show", 0L, listOf(host), "Night set", null, null, emptyList(), "https://cdn/x.m3u8", "live", null, null, null)
        val profiles = mutableStateOf(mapOf(host to FeedProfile(host, "Host", picture = "https://cdn/host.jpg")))
        var done = false
        StreamProfileAction(stream, "Host", null, { done = true; Unit }, profiles, 1.toByte()).invoke()
        val track = ListState.current.value!!
        assertEquals("live:${stream.address}", track.id)
        assertEquals("https://cdn/x.m3u8", track.audioUrl)
        assertEquals("https://cdn/host.jpg", track.artworkUrl)
        assertTrue(ListState.playing.value)
        assertTrue(done)
    }
}
