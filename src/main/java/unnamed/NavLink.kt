/*
 * A Wavlake track as the music lists hold it: its id, title and artist, its artwork and audio URLs,
 * its length in seconds when known, and the album it is on.
 */
package unnamed

data class NavLink(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val artistName: String,
    @JvmField val artUrl: String?,
    @JvmField val mediaUrl: String,
    @JvmField val durationSeconds: Int?,
    @JvmField val albumTitle: String?,
)
