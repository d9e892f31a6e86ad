/*
 * An entry of the music queue (WavlakeFeedRepository.enqueue/replaceQueue). Queuing an artist
 * also puts the artist first among the recently queued artists.
 */
package unnamed

import com.jaldafen.data.music.WavlakeArtist

sealed class QueueItem {
    companion object {
        /**
         * The queue entry of [track]'s artist (its id and name, the track's artwork standing for
         * the artist's), or null when the track names no artist id.
         */
        fun fromLink(track: NavLink): ArtistQueueItem? =
            track.artistId?.let { ArtistQueueItem(WavlakeArtist(it, track.artistName, track.artUrl, null)) }
    }
}

/** Play an artist's tracks. */
data class ArtistQueueItem(@JvmField val artist: WavlakeArtist) : QueueItem()

/** Play an album's tracks ([album]: its id, title and artwork, and its artist when known). */
data class AlbumEvent(@JvmField val album: AlbumInfo) : QueueItem()
