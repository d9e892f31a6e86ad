/*
 * A music search result as MusicListContent kind 1 draws it: the track's title and, when known, a
 * subtitle (its artist) after a middle dot. Written from that use; fromTrack makes one from the
 * player's track (the music feed's playing line).
 */
package unnamed

class SearchTrack(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
) {
    companion object {
        /** The player's [track]: its title, with its artist as the subtitle. */
        @JvmStatic
        fun fromTrack(track: PlayerTrack): SearchTrack = SearchTrack(track.title, track.artist)
    }
}
