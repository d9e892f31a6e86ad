/*
 * The Wavlake lookups of a profile's music (FeedSyncer.resolveArtist): fetchArtists finds the
 * Wavlake artists whose linked npub is one of [followed] (hex keys; [toPubkey] turns an npub into
 * one), leaving out the keys of [known], through WavlakeFeedRepository.filterFollowedArtists over
 * the recently queued and ranked artists; loadArtist is an artist's page with its tracks
 * (WavlakeFeedRepository.loadArtist).
 */
package unnamed

import com.jaldafen.data.music.WavlakeArtist

/** The artists fetchArtists found, and the ranked tracks that are theirs. */
class ArtistMatches(@JvmField val artists: List<WavlakeArtist>, @JvmField val tracks: List<NavLink>)

object PreloadHelpers {
    suspend fun fetchArtists(
        followed: Set<String>,
        toPubkey: (String) -> String?,
        known: Map<String, Any?>,
        useCache: Boolean,
    ): ArtistMatches {
        val (artists, tracks) = WavlakeFeedRepository.filterFollowedArtists(followed, toPubkey, known.keys, useCache)
        return ArtistMatches(artists, tracks)
    }

    suspend fun loadArtist(artistId: String): ArtistDetail? = WavlakeFeedRepository.loadArtist(artistId)
}
