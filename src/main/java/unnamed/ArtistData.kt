/*
 * A Wavlake artist as a search result or a track's artist lists it: its id, name and artwork
 * URL. Queuing it (CacheUpdateTask 5) builds the WavlakeArtist that the queue holds, with no npub.
 */
package unnamed

data class ArtistData(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val artUrl: String?,
)
