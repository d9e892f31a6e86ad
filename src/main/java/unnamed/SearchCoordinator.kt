/*
 * One global search over the configured search relays (NostrService.startGlobalSearch, which
 * cancels the previous search of the same handle by setting cancelled and cancelling job). Every
 * relay of the config is one source, asked with a NIP-50 REQ for profiles and notes; a hit that
 * the query's terms don't match is dropped (relays match loosely). Hits go into one
 * GlobalSearchAccumulator, ranked by how close their author is to the account: the account's own
 * keys first, then followed ones, then the web of trust. The ranked pool goes to onResults after
 * each source that added something and once when every source is done. No file held it; it is
 * written from NostrService's call (its three defaulted arguments are the local profile snapshot,
 * the kinds asked and the web of trust) and the continuation of searchSource.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.GlobalSearchAccumulator
import com.jaldafen.data.model.GlobalSearchResults
import com.jaldafen.data.model.SearchSourceKind
import com.jaldafen.data.model.SearchSourceState
import com.jaldafen.data.model.SearchTermMatcher
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class SearchCoordinator(
    @JvmField val query: String,
    @JvmField val matcher: SearchTermMatcher,
    @JvmField val config: RelaySearchConfig,
    /** The account's own keys (hex): their hits rank first. */
    @JvmField val ownKeys: Set<String>,
    /** Followed keys: their hits rank next. */
    @JvmField val follows: Set<String>,
    /** Profiles already on the device; those the query matches are results before any relay answers. */
    @JvmField val localProfiles: List<FeedProfile>,
    /** The kinds asked: profiles (0) and notes (1). */
    @JvmField val kinds: List<Int>,
    /** Keys in the web of trust: their hits rank after followed ones. */
    @JvmField val webOfTrust: Set<String>,
    private val onResults: Function1<Any?, *>,
) {
    /**
     * The Java call's form: [mask] bit 5, 6 and 7 give [localProfiles], [kinds] and [webOfTrust]
     * their defaults (none, profiles and notes, none).
     */
    constructor(
        query: String,
        matcher: SearchTermMatcher,
        config: RelaySearchConfig,
        ownKeys: Set<String>,
        follows: Set<String>,
        localProfiles: List<FeedProfile>?,
        kinds: List<Int>?,
        webOfTrust: Set<String>?,
        onResults: Function1<Any?, *>,
        mask: Int,
    ) : this(
        query, matcher, config, ownKeys, follows,
        if (mask and 0x20 != 0 || localProfiles == null) emptyList() else localProfiles,
        if (mask and 0x40 != 0 || kinds == null) DEFAULT_KINDS else kinds,
        if (mask and 0x80 != 0 || webOfTrust == null) emptySet() else webOfTrust,
        onResults,
    )

    /** Set when a newer search of the same handle replaced this one; nothing is reported after it. */
    @Volatile
    @JvmField
    var cancelled = false

    /** Set when the search was stopped before every source answered (SearchStatusCollector reports CUT_SHORT then). */
    @Volatile
    @JvmField
    var cutShort = false

    /** The parent of the source jobs; cancelling it stops the search. */
    @JvmField
    val job: Job = SupervisorJob()

    /** The results last handed to onResults; null before the first. */
    @Volatile
    @JvmField
    var results: GlobalSearchResults? = null

    private val pool = GlobalSearchAccumulator()

    /** Starts one job a relay, and reports the pool when all of them are done. */
    fun start() {
        val scope = CoroutineScope(Dispatchers.IO + job)
        synchronized(pool) {
            for (profile in localProfiles) {
                if (matcher.matchesProfile(profile)) pool.addProfile(profile, profile.createdAt ?: 0L)
            }
        }
        val sources = config.relays().map { url -> SearchSourceState(url, url, SearchSourceKind.RELAY) }
        val jobs = sources.map { source -> scope.launch { searchSource(source) } }
        scope.launch {
            jobs.joinAll()
            publish()
        }
    }

    /** Asks the source's relay; true when it answered. */
    suspend fun searchSource(source: SearchSourceState?): Boolean {
        val relayUrl = source?.id ?: return false
        val filter = JsonObject(
            mapOf(
                "kinds" to JsonArray(kinds.map { JsonPrimitive(it) }),
                "search" to JsonPrimitive(query.trim()),
                "limit" to JsonPrimitive(LIMIT),
            ),
        ).toString()
        // No AUTH is answered for a search: a relay that demands it gives no results.
        val events = runCatching { NostrRelayClient.requestEvents(relayUrl, filter, { null }, TIMEOUT_MS) }.getOrNull()
            ?: return false
        var added = false
        synchronized(pool) {
            for (event in events) {
                if (add(event)) added = true
            }
        }
        if (added) publish()
        return true
    }

    private fun add(event: NostrEvent): Boolean = when (event.kind) {
        0 -> FeedProfiles.profileOf(event.pubkey, event.content, event.createdAt)
            ?.takeIf { matcher.matchesProfile(it) }
            ?.let { pool.addProfile(it, event.createdAt) } ?: false
        else -> if (matcher.matchesNote(event.content, event.tags)) {
            pool.addNote(FeedNote.fromEvent(event.id, event.pubkey, event.content, event.tags, event.createdAt, event.kind))
        } else {
            false
        }
    }

    private fun publish() {
        if (cancelled) return
        // The accumulator ranks by tiers: own keys, followed keys, the web of trust.
        val ranked = synchronized(pool) { pool.ranked(ownKeys, follows, webOfTrust) }
        results = ranked
        onResults.invoke(ranked)
    }

    companion object {
        /** Profiles and notes. */
        @JvmField
        val DEFAULT_KINDS: List<Int> = listOf(0, 1)

        /** Hits asked of each relay. */
        const val LIMIT = 100

        /** How long one relay may take to answer. */
        const val TIMEOUT_MS = 8000L
    }
}
