/*
 * The cache is a ConcurrentHashMap shared by every caller of this object. It records misses as
 * well as hits, so a recorded miss is not fetched again.
 */
package unnamed

import com.jaldafen.data.music.WavlakeArtist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * Resolves the artist npub behind Wavlake track links and builds share text.
 * A link may already carry the npub; otherwise the artist is looked up by id,
 * first in the bundled artist list, then through [fetchArtist], and the result
 * is cached per artist id.
 */
object WavlakeTrackCache {

    /** artist id → resolved npub (or sentinel `""` for "looked up, not found"). */
    private val cache = ConcurrentHashMap<String, String>()

    private val fetchArtist: suspend (String) -> WavlakeArtist? = WavlakeClient()
    private val bundledArtists: () -> Iterable<WavlakeArtist> = BundledArtists()
    private const val LOOKUP_TIMEOUT_MS = 3_000L
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    suspend fun lookupArtistName(link: NavLink): String? {
        link.artistNpub?.let { return it }
        val pRef = link.artistId ?: return null
        bundledArtists()
            .firstOrNull { it.id == pRef && it.nostrNpub != null }
            ?.nostrNpub
            ?.let { return it }
        // A cached empty string marks a recorded miss and yields null without another fetch.
        cache[pRef]?.let { return it.takeIf(String::isNotEmpty) }
        return try {
            val resolved = fetchArtist(pRef)
            val npub = resolved?.nostrNpub
            // An artist found without an npub is cached as a miss too; a thrown exception caches
            // nothing, so that id is fetched again next time.
            cache[pRef] = npub.orEmpty()
            npub
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Builds the share text for a track. The artist npub lookup is capped at
     * [LOOKUP_TIMEOUT_MS]; without an npub the artist name is used instead.
     */
    suspend fun buildTrackShareText(n: NavLink): String {
        val artistNpub = withTimeoutOrNull(LOOKUP_TIMEOUT_MS) { lookupArtistName(n) }
            ?: n.artistNpub
        val track = n.trackId
        val title = n.title
        val artistRef = n.artistName
        // For example, with an npub the mention is nostr: followed by that npub; after a timeout
        // or a miss it is the artist name.
        val mention = if (artistNpub != null) "nostr:$artistNpub" else artistRef
        return "🎵 $title by $mention\n\nhttps://wavlake.com/track/$track"
    }
}
