/*
 * A Wavlake album as an album queue entry and the album page carry it: its id, title and artwork,
 * and, when known, its artist's name and id and its track count. CacheUpdateTask 4 queues one made
 * from a library Album (id, title and artwork only); the album page falls back on its artist
 * fields when the loaded album lacks them (ArtistPageContent).
 */
package unnamed

data class AlbumInfo @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val artUrl: String?,
    @JvmField val artistName: String? = null,
    @JvmField val artistId: String? = null,
    @JvmField val trackCount: Int? = null,
)
