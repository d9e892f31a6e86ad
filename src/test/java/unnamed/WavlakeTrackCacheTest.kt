package unnamed

import com.jaldafen.data.music.WavlakeArtist
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Wavlake track share text: the artist's npub from the track link itself or from the artists the
 * music repository holds (no request made), and the artist's name when neither knows one.
 */
@RunWith(RobolectricTestRunner::class)
class WavlakeTrackCacheTest {
    private fun track(artistId: String?, npub: String?) =
        NavLink("t1", "Song", "Band", null, "https://example.invalid/t1.mp3", 200, null, artistId, npub)

    @Test
    fun theLinksOwnNpubWinsAndTheShareTextMentionsIt() = runBlocking {
        val link = track("artist-x", "npub1own")
        assertEquals("npub1own", WavlakeTrackCache.lookupArtistName(link))
        assertEquals("🎵 Song by nostr:npub1own\n\nhttps://wavlake.com/track/t1", WavlakeTrackCache.buildTrackShareText(link))
    }

    @Test
    fun aKnownArtistsNpubIsUsedAndWithoutAnyTheNameIs() = runBlocking {
        synchronized(WavlakeFeedRepository.artistsById) {
            WavlakeFeedRepository.artistsById["artist-k"] = WavlakeArtist("artist-k", "Band", null, "npub1known")
        }
        assertEquals("npub1known", WavlakeTrackCache.lookupArtistName(track("artist-k", null)))
        // No artist id: nothing to look up.
        assertNull(WavlakeTrackCache.lookupArtistName(track(null, null)))
        assertEquals("🎵 Song by Band\n\nhttps://wavlake.com/track/t1", WavlakeTrackCache.buildTrackShareText(track(null, null)))
    }
}
