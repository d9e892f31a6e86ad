/*
 * The artist list that WavlakeTrackCache looks in before it asks the Wavlake API: the artists that
 * the music repository already holds (the recently queued artists and those found for the
 * followed feed). No file shows a list shipped with the app, so this is a reading of its caller's
 * "bundled" list. Written from its caller; no file held it.
 */
package unnamed

import com.jaldafen.data.music.WavlakeArtist

class BundledArtists : () -> Iterable<WavlakeArtist> {
    override fun invoke(): Iterable<WavlakeArtist> =
        WavlakeFeedRepository.recentArtistsFlow.value + synchronized(WavlakeFeedRepository.artistsById) { WavlakeFeedRepository.artistsById.values.toList() }
}
