/*
 * Checks LiveStreamViews.liveStreamFromNote, which turns a kind-30311 FeedNote into a LiveStream.
 * The address is built from the kind, the note's author and the d tag. created_at is the note's
 * Date in whole seconds, the host comes from the p tag, and participants from
 * current_participants. A note of another kind, or one without a d tag, gives null.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.LiveStream
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A feed note turned into a live-stream card's stream. */
class LiveStreamViewsTest {
    private val author = "ab".repeat(32)
    private val host = "cd".repeat(32)

    @Test
    fun convertsOnlyLiveEventNotes() {
        val tags = listOf(listOf("d", "show"), listOf("title", "Jam"), listOf("status", "live"),
            listOf("streaming", "https://s/live.m3u8"), listOf("p", host, "", "Host"), listOf("current_participants", "7"))
        val stream = LiveStreamViews.liveStreamFromNote(LiveStream.Companion, FeedNote("e", author, "", tags, Date(5_999_000), 30311))!!
        assertEquals("30311:$author:show", stream.address)
        // Date(5_999_000) is in milliseconds, and 5_999_000 / 1000 gives 5_999 seconds.
        assertEquals(5_999L, stream.createdAt)
        // The host is the p tag's key, not the note's author.
        assertEquals(host, stream.hostPubkey)
        assertEquals("Jam", stream.title)
        assertEquals(7, stream.participants)
        assertTrue(stream.isPlayableLive)
        // Another kind, or a live event without a d tag, gives no stream.
        assertNull(LiveStreamViews.liveStreamFromNote(LiveStream.Companion, FeedNote("e", author, "", tags, Date(0), 1)))
        // drop(1) removes the first tag, the d tag, and keeps all the others.
        assertNull(LiveStreamViews.liveStreamFromNote(LiveStream.Companion, FeedNote("e", author, "", tags.drop(1), Date(0), 30311)))
    }
}
