/*
 * FeedSyncer's resolveArtist kept out of the build with its lines unchanged: it waits for PreloadHelpers (fetchArtists,
 * loadArtist: the Wavlake artist linked to a key and the artist's track page), a name no file holds, and no file calls
 * it. This file is in no build list; it comes back into FeedSyncer when PreloadHelpers is written.
 */
package unnamed

private class FeedSyncerWaiting {
    private var adminPubkey: String? = null
    private val _tracks = kotlinx.coroutines.flow.MutableStateFlow<List<Any>>(emptyList())

    /**
     * Looks up the Wavlake artist for [name] and publishes its tracks, as long as
     * [name] is still the admin.
     */
    suspend fun resolveArtist(name: String) {
        // Any failure of the lookup ends the call and leaves the tracks unchanged.
        val result = runCatching {
            PreloadHelpers.fetchArtists(setOf(name), NostrService::decodeNpub, emptyMap(), false)
        }.getOrNull() ?: return
        val hit = result.artists.firstOrNull() ?: return
        if (adminPubkey != name) return
        val page = PreloadHelpers.loadArtist(hit.id) ?: return
        if (adminPubkey != name) return
        // The whole track list is replaced, not merged.
        _tracks.value = page.tracks
    }

}
