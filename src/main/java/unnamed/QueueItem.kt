/*
 * An entry of the music queue (WavlakeFeedRepository.enqueue/replaceQueue). Queuing an artist
 * also puts the artist first among the recently queued artists.
 */
package unnamed

import com.jaldafen.data.music.WavlakeArtist

sealed class QueueItem

/** Play an artist's tracks. */
data class ArtistQueueItem(@JvmField val artist: WavlakeArtist) : QueueItem()
