/*
 * Checks musicPage, which picks the page the MUSIC list shows from the queued pages and the
 * current feed, and reports in the Boolean whether the artist page came from the feed. It also
 * checks matchingTracks, which keeps tracks whose title or artist contains a trimmed,
 * case-insensitive query.
 */
package unnamed

import com.jaldafen.data.music.WavlakeArtist
import org.junit.Assert.assertEquals
import org.junit.Test

/** The MUSIC mode's page: which page the list shows, and what a query keeps. */
class MusicFeedTest {
    private val ann = WavlakeArtist("a", "Ann", null, null)
    private val album = AlbumEvent(AlbumInfo("x", "Blue", null))

    @Test
    fun theNewestQueuedPageWinsThenTheArtistFeedWithItsSearchThenBrowsing() {
        // The last queued item, the album, wins over the earlier artist item, with false because
        // it came from the queue.
        assertEquals(album to false, musicPage(listOf(ArtistQueueItem(ann), album), ArtistFeed(ann)))
        // With nothing queued, an ArtistFeed gives its artist's page with true.
        assertEquals(ArtistQueueItem(ann) to true, musicPage(emptyList(), ArtistFeed(ann)))
        // The trending feed with an empty queue gives no page.
        assertEquals(null to false, musicPage(emptyList(), TrendingFeed))
    }

    @Test
    fun aQueryKeepsTheTracksWhoseTitleOrArtistHoldIt() {
        val tracks = listOf(
            NavLink("1", "Night Song", "Ann", null, "u1", null, null),
            NavLink("2", "Day", "Bo", null, "u2", null, null),
            NavLink("3", "Other", "Nightjar", null, "u3", null, null),
        )
        // " night " is trimmed and matches regardless of case: "Night Song" by title and
        // "Nightjar" by artist, but not "Day" by "Bo".
        assertEquals(listOf("1", "3"), matchingTracks(tracks, " night ").map { it.id })
        // A blank query keeps every track in its order.
        assertEquals(tracks, matchingTracks(tracks, "  "))
    }
}
