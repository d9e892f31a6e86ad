/* PlayerTrack's companion: a Wavlake track made playable, with its Wavlake page and link kept. */
package unnamed

class PlayerTrackCompanion {
    /** Not live (bit 64) and without a host key (bit 1024): a Wavlake track has no host. */
    fun fromNavLink(link: NavLink): PlayerTrack = PlayerTrack(
        link.id, link.title, link.artistName, link.artUrl, link.mediaUrl, link.durationSeconds,
        link.albumTitle, "https://wavlake.com/track/${link.id}", link, null, 64 or 1024,
    )
}
