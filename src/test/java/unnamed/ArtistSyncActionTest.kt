package unnamed

import com.jaldafen.data.music.WavlakeArtist
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 10 (browsing and playing Wavlake music): ArtistSyncAction kind 1, a reference to the music repository's
 * rememberArtist over a Wavlake link: a link that names its artist puts that artist first among the recent ones, with
 * the link's artist name, art and npub; a link without an artist id leaves them as they were. (Robolectric: the
 * repository reads Dispatchers.Main, whose loading touches android.os.Build.)
 */
@RunWith(RobolectricTestRunner::class)
class ArtistSyncActionTest {
    private fun action() = ArtistSyncAction(2, WavlakeFeedRepository, WavlakeFeedRepository::class.java, "rememberArtist", "rememberArtist(Lcom/jaldafen/data/music/WavlakeArtist;)V", 4, 1)

    @Test
    fun aLinkWithAnArtistIdRemembersThatArtistFirst() {
        val link = NavLink("t1", "Song", "Artist Name", "https://art.example/a.png", "https://media.example/t1.mp3", 180, null, "artist-1", "npub1artist")
        action().invoke(link, null)
        assertEquals(
            WavlakeArtist("artist-1", "Artist Name", "https://art.example/a.png", "npub1artist"),
            WavlakeFeedRepository.recentArtistsFlow.value.first(),
        )
    }

    @Test
    fun aLinkWithoutAnArtistIdLeavesTheRecentArtists() {
        val before = WavlakeFeedRepository.recentArtistsFlow.value
        action().invoke(NavLink("t2", "Song", "Someone", null, "https://media.example/t2.mp3", null, null), null)
        assertEquals(before, WavlakeFeedRepository.recentArtistsFlow.value)
    }
}
