package unnamed

import com.jaldafen.data.model.LiveStream
import org.junit.Assert.assertSame
import org.junit.Test

/** Tapping an on-air stream's card puts it up in the live stream sheet. */
class LiveStreamStopActionTest {
    @Test
    fun playingAStreamShowsIt() {
        val stream = LiveStream.from("host", 100L, listOf(listOf("d", "show"), listOf("status", "live"), listOf("streaming", "https://s/live.m3u8")))!!
        LiveStreamStopAction(stream, 0.toByte()).invoke()
        assertSame(stream, StreamNotifier.currentStream.value)
    }
}
