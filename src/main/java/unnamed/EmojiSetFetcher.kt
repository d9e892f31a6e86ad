package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.EmojiSetParser
import com.jaldafen.service.NostrEvent
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

class EmojiSetFetcher(
    private val accounts: ConfigStore2,
    private val session: FeedRepository,
    private val client: NostrService,
) {
    private val lazyBlocked = lazy { mutableSetOf<String>() }

    suspend fun fetchEmojiSets(source: EmojiFetchMode): List<EmojiSetWithEvent> {
        // Unix seconds thirty days back (2,592,000 s), so now = 1,700,000,000 gives 1,697,408,000.
        // Only GLOBAL mode uses it.
        val since = System.currentTimeMillis() / 1000L - 30 * 24 * 3600L
        val filter = when (source) {
            EmojiFetchMode.FOLLOWING -> {
                // Caps the authors array at 500. With no feed authors the method returns early and
                // queries no relay.
                @Suppress("UNCHECKED_CAST")
                val follows = (session.feedAuthorsFlow.value as List<String>).take(500)
                if (follows.isEmpty()) return emptyList()
                """{"kinds":[30030],"authors":${follows.toJsonArray()},"limit":200}"""
            }
            EmojiFetchMode.GLOBAL ->
                """{"kinds":[30030],"since":$since,"limit":200}"""
        }
        // A null pubkey adds no per-author relays, so only the read relays and defaults are used.
        val relays = relayUrlsFor(null)
        return groupAndFilterEvents(queryRelays(filter, relays))
    }

    suspend fun fetchEmojiSetsForAuthor(pubkey: String): List<EmojiSetWithEvent> {
        val filter = """{"kinds":[30030],"authors":${listOf(pubkey).toJsonArray()},"limit":200}"""
        val relays = relayUrlsFor(pubkey)
        return groupAndFilterEvents(queryRelays(filter, relays))
    }

    /**
     * Fetch the emoji set that `naddr` points to, or null when it cannot be
     * decoded or does not address a kind 30030 event.
     */
    suspend fun fetchEmojiSetByNaddr(naddr: String): EmojiSetWithEvent? {
        // Trims the input and strips a "nostr:" URI prefix. Any exception thrown while decoding
        // becomes a null result.
        val coord = runCatching { HavenBridge.decodeNaddr(naddr.trim().removePrefix("nostr:")) }
            .getOrNull() ?: return null
        if (coord.kind != 30030) return null

        // Author plus d tag names exactly one address, which grouping collapses to its newest
        // version. The result is null if nothing came back, the author is blocked or the set is
        // empty.
        val filter = """{"kinds":[30030],"authors":${listOf(coord.pubkey).toJsonArray()},"#d":${listOf(coord.dTag).toJsonArray()},"limit":5}"""
        val relays = relayUrlsFor(coord.pubkey)
        return groupAndFilterEvents(queryRelays(filter, relays)).firstOrNull()
    }

    // One version per set address, authors blocked by the active account dropped,
    // and sets without any emoji skipped.
    private fun groupAndFilterEvents(events: List<NostrEvent>): List<EmojiSetWithEvent> {
        // The block list is read once, as a snapshot for this call.
        val blocked = accounts.configFlow.value.blockedForActiveAccount().toSet()
        // Events without an address are dropped. Each address keeps its highest createdAt. Results
        // are sorted newest first, with ties going to the larger id.
        return events
            .filter { it.addressOf() != null }
            .groupBy { it.addressOf()!! }
            .values
            .map { versions -> versions.maxWith(compareBy<NostrEvent> { it.createdAt }) }
            .sortedWith { a, b -> b.createdAt.compareTo(a.createdAt).let { if (it != 0) it else b.id.compareTo(a.id) } }
            .filter { it.pubkey !in blocked }
            .mapNotNull { event ->
                val address = event.addressOf() ?: return@mapNotNull null
                val set = EmojiSetParser.parseEmojiSet(address, event.tags)
                if (set.emojis.isEmpty()) return@mapNotNull null
                EmojiSetWithEvent(set, event)
            }
    }

    /**
     * Fetch all emoji-set events (kind 30030) by the given author from the
     * author's own relays plus the usual read relays, keeping only events
     * authored by that pubkey.
     */
    suspend fun fetchEventsFromRelays(author: String): List<NostrEvent> {
        // If loading the author's relay list fails, it is treated as empty.
        val userRelays = runCatching {
            RelayListPublisher.fetchUserRelays(client, author)
        }.getOrNull().orEmpty()
        // The author's own relays come first, so they survive the cut to 8.
        val allRelays = (userRelays + relayUrlsFor(author))
            .fold(mutableListOf<String>()) { acc, u -> acc.addRelayUrl(u); acc }
            .filter { it.startsWith("wss://") }
            .toSet().toList().take(8)
        val filter = """{"kinds":[30030],"authors":${listOf(author).toJsonArray()},"limit":200}"""
        // Keeps only events from this author, even if a relay ignores the authors filter.
        return queryRelays(filter, allRelays).filter { it.pubkey == author }
    }

    // Internal, under its own JVM name, so that CachedMapContinuation can resume it.
    @JvmName("queryRelays")
    internal suspend fun queryRelays(filter: String, relays: List<String>): List<NostrEvent> {
        // Keyed by event id, so the same key from several relays is stored
        // once.
        val results = ConcurrentHashMap<String, NostrEvent>()
        // coroutineScope returns only after every launched query finishes. runCatching keeps one
        // failing relay from cancelling the others.
        coroutineScope {
            relays.forEach { relayUrl ->
                launch {
                    runCatching {
                        client.fetchEvents(listOf(filter), listOf(relayUrl))
                            .forEach { results[it.id] = it }
                    }
                }
            }
        }
        return results.values.toList()
    }

    // The pubkey's known relays, then the read relays, then the defaults:
    // wss:// only, without duplicates, at most 8.
    private fun relayUrlsFor(pubkey: String?): List<String> {
        val onboarding: List<String> = if (pubkey != null) (client.relayStatuses.value as Map<*, *>)[pubkey] as List<String>? ?: emptyList() else emptyList()
        val generic = accounts.configFlow.value.activeInboxRelays
        // Order matters because take(8) cuts from the end. With 3 pubkey relays and 6 read relays,
        // the last read relay and every default are dropped.
        @Suppress("UNCHECKED_CAST")
        return (onboarding + generic + NostrService.defaultRelays as List<String>)
            .fold(mutableListOf<String>()) { acc, u -> acc.addRelayUrl(u); acc }
            .filter { it.startsWith("wss://") }
            .toSet().toList().take(8)
    }

    /** Adds [url] trimmed and without a trailing slash, unless it is blank or already listed. */
    private fun MutableList<String>.addRelayUrl(url: String) {
        val normalized = url.trim().trimEnd('/')
        if (normalized.isNotEmpty() && normalized !in this) add(normalized)
    }

    /**
     * Builds the array with JsonArray so each value is quoted and escaped.
     */
    private fun List<String>.toJsonArray(): String =
        JsonArray(map { JsonPrimitive(it) }).toString()

    private companion object
}
