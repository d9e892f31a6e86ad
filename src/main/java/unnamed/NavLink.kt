/*
 * A Wavlake track as the music lists hold it: its id, title and artist, its artwork and audio URLs,
 * its length in seconds when known, the album it is on, and the Wavlake id of its artist when
 * known (WavlakeFeedRepository matches followed artists' tracks by it), and the npub the artist linked
 * on Wavlake when the track's answer carries one (WavlakeTrackCache's share text mentions it).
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
    @JvmField val artistNpub: String? = null,
    /** The track's album id, when the link names it (EventMapper.toAlbum). */
    @JvmField val albumId: String? = null,
    /** The key that owns the link, when it names one (a track sheet's author row). */
    @JvmField val ownerKey: String? = null,
) {
    /** The Wavlake track id, as the share link names it. */
    val trackId: String get() = id

    /** What the track's play button names ("Play" or "Pause" and this; ComposableLambda3 15): its title. */
    @JvmField val label: String = title

    /** The Wavlake track id, as the track page's address names it (DispatchingLambda3 kind 24). */
    @JvmField val slug: String = id
}
