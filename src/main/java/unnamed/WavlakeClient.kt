/*
 * The Wavlake API client that WavlakeTrackCache looks an artist up with: the artist of a Wavlake
 * artist id, read from the API's artist page (StateOwner.requestArtist), or null when the answer
 * can't be read. Written from its caller; no file held it.
 */
package unnamed

import com.jaldafen.data.music.WavlakeArtist

class WavlakeClient : suspend (String) -> WavlakeArtist? {
    override suspend fun invoke(artistId: String): WavlakeArtist? = StateOwner.requestArtist(artistId).first
}
