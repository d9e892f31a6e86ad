/*
 * Fetches an author's long-form and video events from relays, checks and parses them, and
 * publishes the results through read-only state flows; a separate lookup publishes an artist's
 * tracks. Both suspend functions compare adminPubkey with their argument after each await, so a
 * late answer for an earlier admin never overwrites the flows. The caller must set adminPubkey to
 * that same value before calling, or every result is discarded.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.Reel
import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

/** Loads the admin's long-form notes, reels and Wavlake tracks. [nostr] queries the relays. */
class FeedSyncer(val container: ServiceRegistry2?, private val nostr: NostrService) {
    /** Who the feed belongs to. Every async step re-checks it. */
    var adminPubkey: String? = null

    private val _articles = MutableStateFlow<List<FeedNote>>(emptyList())
    /** Long-form posts (kind 30023). */
    val articles = _articles.asStateFlow()

    private val _reels = MutableStateFlow<List<Reel>>(emptyList())
    /** Video reels, one per video URL, newest first. */
    val reels = _reels.asStateFlow()

    private val _tracks = MutableStateFlow<List<Any>>(emptyList())
    /** Tracks of the Wavlake artist found for the admin. */
    val tracks = _tracks.asStateFlow()

    val items = ArrayList<Any>()

    /** Fetch the admin's long-form notes + reels straight off relays. Results are
     *  dropped when the admin changed while the relays answered. */
    suspend fun fetchAuthorNotes(pubkeyHex: String, seedRelays: List<String>) {
        // The second filter lists every value of Reel.VIDEO_KINDS, joined by commas inside the
        // brackets, so both queries ask for at most 100 events by this author.
        val filter = "{\"kinds\":[30023],\"authors\":[\"$pubkeyHex\"],\"limit\":100}"
        val videoFilter = "{\"kinds\":[${Reel.VIDEO_KINDS.joinToString(",")}],\"authors\":[\"$pubkeyHex\"],\"limit\":100}"
        // Both filters go out in one query, so articles and reels always come from the same
        // answer.
        val rows = nostr.queryEvents(listOf(filter, videoFilter), seedRelays, 8_000)
        if (adminPubkey != pubkeyHex) return      // the admin changed mid-fetch
        // An empty answer keeps whatever is already shown.
        if (rows.isEmpty() && (_articles.value.isNotEmpty() || _reels.value.isNotEmpty())) return

        // A row is dropped if it lacks an id, a pubkey, a numeric kind, created_at or a tags
        // array.
        val parsed = rows.mapNotNull { e ->
            val id = e.str("id") ?: return@mapNotNull null
            val pubkey = e.str("pubkey") ?: return@mapNotNull null
            // Events by another author are dropped even when a relay returns them.
            if (pubkey != pubkeyHex) return@mapNotNull null
            val kind = e.str("kind")?.toIntOrNull() ?: return@mapNotNull null
            val createdAt = (e["created_at"] as? JsonPrimitive)?.longOrNull ?: return@mapNotNull null
            // A tag that is not an array becomes an empty list and does not drop the event, and
            // JSON nulls or nested values inside a tag are skipped.
            val tags = (e["tags"] as? JsonArray)?.map { tag ->
                (tag as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()
            } ?: return@mapNotNull null
            // The signature check runs last, on the raw event JSON, after the cheaper field checks
            // have passed.
            if (!HavenBridge.verifyEvent(e.toString())) return@mapNotNull null
            FeedNote.fromEvent(
                id,
                pubkey,
                e.str("content").orEmpty(),
                tags,
                createdAt,
                kind,
            )
        }
        _articles.value = orderNotes(parsed.filter { it.kind == 30023 })
        // The timestamp is divided by 1000 before it goes to Reel.from, so 1_700_000_000_500 ms
        // becomes 1_700_000_000 s. Notes that Reel.from rejects are dropped, the first reel for
        // each video URL in orderNotes order is kept, and the survivors are re-sorted newest
        // first.
        _reels.value = orderNotes(parsed.filter { it.kind in Reel.VIDEO_KINDS })
            .mapNotNull { Reel.from(it, it.createdAt.time / 1000L) }
            .distinctBy { it.videoUrl }
            .sortedWith(Reel.NEWEST_FIRST)
    }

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

    companion object {
        /** The text of [key], or null when it is absent, not a primitive or JSON null. */
        fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

        /**
         * Every event that [filters] match on [relays] within [timeoutMs] (RelayFetcher.fetch, one
         * each by id), each as its event JSON object.
         */
        suspend fun NostrService.queryEvents(filters: List<String>, relays: List<String>, timeoutMs: Long): List<JsonObject> =
            RelayFetcher.fetch(this, relays, filters, timeoutMs, null, null)
                .map { Json.encodeToJsonElement(NostrEvent.serializer(), it).jsonObject }

        /** Newest first (by created_at), the order the profile's sections show. */
        fun orderNotes(notes: List<FeedNote>): List<FeedNote> = notes.sortedByDescending { it.createdAt }
    }
}
