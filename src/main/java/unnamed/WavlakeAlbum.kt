/*
 * A Wavlake album as the artist and album pages hold it, and the two detail pages that
 * WavlakeFeedRepository keeps per id: an album with its tracks, and an artist with their albums
 * and the tracks of those albums.
 */
package unnamed

import com.jaldafen.data.music.WavlakeArtist

/** One album: its Wavlake id, title and artwork URL when known. */
data class WavlakeAlbum(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val artUrl: String?,
)

/** An album page: the album and its tracks in album order. */
data class AlbumDetail(
    @JvmField val album: WavlakeAlbum,
    @JvmField val tracks: List<NavLink>,
)

/** An artist page: the artist, their albums, and the tracks of (at most 25 of) those albums. */
data class ArtistDetail(
    @JvmField val artist: WavlakeArtist,
    @JvmField val albums: List<WavlakeAlbum>,
    @JvmField val tracks: List<NavLink>,
)
