package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A track sheet's artist and album rows: the queue entries that a track's link names, none when it names none. */
class EventMapperTest {
    private fun link(artistId: String? = null, albumId: String? = null) =
        NavLink("t1", "Song", "Ann", "https://art/1.png", "https://media/1.mp3", 180, "First Album", artistId, null, albumId)

    @Test
    fun linkWithIdsGivesArtistAndAlbum() {
        val l = link(artistId = "artist-1", albumId = "album-1")
        assertEquals("artist-1", toArtist(l)!!.artist.id)
        assertEquals(AlbumInfo("album-1", "First Album", "https://art/1.png", "Ann", "artist-1"), toAlbum(l)!!.album)
    }

    @Test
    fun linkWithoutIdsGivesNoRow() {
        assertNull(toArtist(link()))
        assertNull(toAlbum(link()))
    }
}
