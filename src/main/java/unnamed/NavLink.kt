/*
 * A Wavlake track as the music lists hold it: its id, title and artist, its artwork and audio URLs,
 * its length in seconds when known, the album it is on, and the Wavlake id of its artist when
 * known (WavlakeFeedRepository matches followed artists' tracks by it).
 */
package unnamed

data class NavLink @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val artistName: String,
    @JvmField val artUrl: String?,
    @JvmField val mediaUrl: String,
    @JvmField val durationSeconds: Int?,
    @JvmField val albumTitle: String?,
    @JvmField val artistId: String? = null,
)
