package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenBridge
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** Cleaning a note's content of live event references, and picking the playable media of the events it names. */
class ContentCleanerTest {
    private val host = "ab".repeat(32)
    private val live = HavenBridge.encodeNaddr("show", host, 30311)!!
    private val article = HavenBridge.encodeNaddr("post", host, 30023)!!

    @Test
    fun stripsLiveEventReferencesAndTidiesBlankLines() {
        val text = "Live now!  \nnostr:$live\n\n\n\n  watch https://x.io/a.m3u8\nhttps://x.io/a.m3u8x"
        // The live reference and the given URL (only where it ends a word) go, each line is trimmed,
        // and the run of blank lines becomes one.
        assertEquals("Live now!\n\nwatch\nhttps://x.io/a.m3u8x", ContentCleaner.stripLiveEventReferences(text, setOf("https://x.io/a.m3u8")))
        // Without a live event reference (an article's naddr is not one), the text stays as it is.
        val plain = "see nostr:$article https://x.io/a.m3u8\n\n\n"
        assertEquals(plain, ContentCleaner.stripLiveEventReferences(plain, setOf("https://x.io/a.m3u8")))
    }

    @Test
    fun keepsPlaylistsAndTaggedMediaOfReferencedLiveEvents() {
        val liveAddress = "30311:$host:show"
        val note = FeedNote("e", host, "", listOf(listOf("streaming", "rtmp://s/live"), listOf("image"), listOf("title", "https://t/x"), listOf("thumb", "")), Date(0), 30311)
        val candidates = arrayListOf("https://x.io/a.M3U8?t=1", "ftp://x.io/a.m3u8", "rtmp://s/live", "https://t/x")
        assertEquals(setOf("https://x.io/a.M3U8?t=1", "rtmp://s/live"), ContentCleaner.filterMediaUrls(candidates, listOf(liveAddress, "30023:$host:post"), mapOf(liveAddress to note)))
        // With no live event among the references, nothing is kept, not even a playlist.
        assertEquals(emptySet<String>(), ContentCleaner.filterMediaUrls(candidates, listOf("30023:$host:post", "bad"), emptyMap()))
    }
}
