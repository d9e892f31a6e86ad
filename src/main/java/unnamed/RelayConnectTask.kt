/*
 * Loads an album when the variant byte is 0, otherwise an artist.
 */
package unnamed

object RelayConnectTask {

    suspend fun fetch(relayUrl: String, variant: Byte) {
        when (variant) {
            0.toByte() -> WavlakeFeedRepository.fetchAlbum(relayUrl)
            else -> WavlakeFeedRepository.fetchArtist(relayUrl)
        }
    }
}
