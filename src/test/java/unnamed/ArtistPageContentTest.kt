/*
 * Calls the ArtistPageContent builder with a recording LazyListScope instead of composing it, so
 * the test sees which rows a page declares, and in what order, without running any UI. page fixes
 * every other argument and varies only the screen, charts, songs, loaded artist detail and loading
 * flag. blockOf reaches by reflection into a row's ComposableLambdaImpl to get the object that row
 * wraps, which lets the top sections' lists be inspected.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.jaldafen.data.music.WavlakeArtist
import org.junit.Assert.assertEquals
import org.junit.Test

/** The music page's list: which rows each mode adds, and the top charts' artists and albums. */
class ArtistPageContentTest {
    /** Records the rows a page adds: the item keys, and the keys of each items call's rows. */
    private class Rows : LazyListScope {
        val keys = ArrayList<Any?>()
        /**
         * Filled only by item, so blockOf can read only single-item rows.
         */
        val contents = HashMap<Any?, Any?>()

        override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
            keys.add(key)
            contents[key] = content
        }

        override fun items(
            count: Int,
            key: ((index: Int) -> Any)?,
            contentType: (index: Int) -> Any?,
            itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
        ) {
            // Records one key per row, or null without a key function; row content is never run.
            for (i in 0 until count) keys.add(key?.invoke(i))
        }
    }

    /**
     * artistId and albumId may be null; the album title is built as "Album " followed by albumId.
     */
    private fun link(id: String, artistId: String?, albumId: String?) =
        NavLink(id, "Song $id", "Artist $artistId", "https://a/$id.jpg", "https://a/$id.mp3", 100, "Album $albumId", artistId, null, albumId)

    private fun page(
        screen: QueueItem?,
        charts: List<NavLink> = emptyList(),
        songs: List<NavLink> = emptyList(),
        artistPage: ArtistDetail? = null,
        loading: Boolean = false,
    ): Rows {
        val rows = Rows()
        // invoke(rows) runs the returned list builder against the recorder.
        ArtistPageContent(
            screen, false, emptyList<Any>(), charts, emptyList<Any>(), emptyList<Any>(), songs,
            mutableStateOf(artistPage), mutableStateOf(""), null, mutableStateOf(loading), mutableStateOf(0), 0L,
            mutableStateOf(null), mutableStateOf(null), mutableStateOf(false), mutableStateOf(null),
            mutableStateOf(RankingWindow.WEEK), mutableStateOf<MusicFeed>(TrendingFeed), null,
            mutableStateOf(false), mutableStateOf(false), mutableStateOf(null), mutableStateOf(false),
        ).invoke(rows)
        return rows
    }

    @Test
    fun topChartsShowEachArtistAndAlbumOnceThenTheSongsStatusAndCredit() {
        // Artist a and album x appear twice; link 2 has no album and link 4 has no artist.
        val charts = listOf(link("1", "a", "x"), link("2", "b", null), link("3", "a", "x"), link("4", null, "y"))
        val rows = page(null, charts = charts, songs = charts.take(2))

        // Track keys join index and song id: track-0-1, track-1-2.
        assertEquals(
            listOf("search", "top-artists", "top-albums", "header", "track-0-1", "track-1-2", "status", "credit"),
            rows.keys,
        )
        // The tiles hold the first occurrence of each artist id and album id, in chart order.
        val topArtists = blockOf<TopSectionContent>(rows.contents["top-artists"]).items as List<WavlakeArtist>
        // The repeat of a is dropped and link 4 adds no artist; likewise link 2 adds no album,
        // giving x, y.
        assertEquals(listOf("a", "b"), topArtists.map { it.id })
        val topAlbums = blockOf<TopSectionContent>(rows.contents["top-albums"]).items as List<AlbumInfo>
        assertEquals(listOf("x", "y"), topAlbums.map { it.id })
        // The tile's title comes from the first link naming album x.
        assertEquals("Album x", topAlbums[0].title)
    }

    @Test
    fun anArtistPageWithNothingLoadedOffersARetryAndWhileLoadingASpinner() {
        val artist = WavlakeArtist("a", "Ann", null, null)
        val empty = ArtistDetail(artist, emptyList(), emptyList())
        // A loaded detail with no albums or songs gives a retry row; with no detail and loading
        // true, a spinner row.
        assertEquals(listOf("page-head", "page-retry", "credit"), page(ArtistQueueItem(artist), artistPage = empty).keys)
        assertEquals(listOf("page-head", "page-loading", "credit"), page(ArtistQueueItem(artist), loading = true).keys)
    }

    /** The row class a ComposableLambdaImpl wraps. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> blockOf(content: Any?): T {
        // getDeclaredField throws if the row's content has no _block field.
        val field = content!!.javaClass.getDeclaredField("_block")
        field.isAccessible = true
        return field.get(content) as T
    }
}
