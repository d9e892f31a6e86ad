/*
 * One open global search of the search screen (SearchViewModel.processGlobalSearchQueryLive): a
 * NIP-50 "search" request for profiles (kind 0) and notes (kind 1) sent to the given relays. Each
 * event that SearchTermMatcher accepts goes into a GlobalSearchAccumulator, and the ranked results
 * are handed to onResults after each new hit and once when the fetch ends. Setting closed (or
 * cancelling scope, which clearResults does) drops whatever still arrives.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.GlobalSearchAccumulator
import com.jaldafen.data.model.SearchTermMatcher
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class ItemSet(
    val query: String,
    parent: CoroutineScope,
    private val service: NostrService,
    private val relays: List<String>,
    private val onResults: (com.jaldafen.data.model.GlobalSearchResults) -> Unit,
) {
    /** Set when the search is closed; results that arrive afterwards are dropped. */
    @Volatile
    @JvmField
    var closed = false

    /** The search's own scope, a child of the opener's: cancelling it stops the fetch. */
    @JvmField
    val scope = CoroutineScope(parent.coroutineContext + SupervisorJob(parent.coroutineContext[Job]))

    private val pool = GlobalSearchAccumulator()

    /** The ranked results as last published (null before the first), for a collector (SearchViewModel.collectSearch). */
    @JvmField
    val results = MutableStateFlow<com.jaldafen.data.model.GlobalSearchResults?>(null)

    private var searchQuery: SearchTermMatcher? = null
    @JvmField
    var followed: Set<String> = emptySet()
    private var excluded: Set<String> = emptySet()
    private var profiles: List<FeedProfile> = emptyList()
    private var onEvent: (NostrEvent) -> Unit = {}

    /**
     * The global search as GlobalSearchJob opens it: [searchQuery] is the query's matcher, [relays] the relays asked,
     * [pool] the relay hub; notes and profiles by [excluded] authors are dropped, the cached [profiles] that match are
     * held from the start, and each accepted event goes to [onEvent]. Its results are read from [results].
     */
    constructor(
        query: String,
        searchQuery: SearchTermMatcher,
        relays: SearchRelays,
        pool: NostrService,
        followed: Set<String>,
        excluded: Set<String>,
        profiles: List<FeedProfile>,
        onEvent: (NostrEvent) -> Unit,
    ) : this(query, CoroutineScope(Dispatchers.IO), pool, relays.urls, {}) {
        this.searchQuery = searchQuery
        this.followed = followed
        this.excluded = excluded
        this.profiles = profiles
        this.onEvent = onEvent
    }

    /** Sends the search; a query with no search terms ends at once with empty results. */
    fun start(): ItemSet {
        val matcher = searchQuery ?: SearchTermMatcher.create(query)
        if (matcher == null) {
            onResults(com.jaldafen.data.model.GlobalSearchResults())
            return this
        }
        val filter = JsonObject(
            mapOf(
                "kinds" to JsonArray(listOf(JsonPrimitive(0), JsonPrimitive(1))),
                "search" to JsonPrimitive(query.trim()),
                "limit" to JsonPrimitive(100),
            )
        ).toString()
        synchronized(pool) {
            for (profile in profiles) if (profile.pubkey !in excluded && matcher.matchesProfile(profile)) pool.addProfile(profile, 0L)
        }
        scope.launch {
            runCatching {
                service.fetchEvents(listOf(filter), relays, 8000L, null) { event -> add(matcher, event) }
            }
            publish(matcher)
        }
        return this
    }

    private fun add(matcher: SearchTermMatcher, event: NostrEvent) {
        if (closed || event.pubkey in excluded) return
        val added = synchronized(pool) {
            when (event.kind) {
                0 -> profileOf(event)?.takeIf { matcher.matchesProfile(it) }
                    ?.let { pool.addProfile(it, event.createdAt) } ?: false
                1 -> if (matcher.matchesNote(event.content, event.tags)) {
                    pool.addNote(FeedNote.fromEvent(event.id, event.pubkey, event.content, event.tags, event.createdAt, event.kind))
                } else false
                else -> false
            }
        }
        if (added) {
            onEvent(event)
            publish(matcher)
        }
    }

    private fun publish(matcher: SearchTermMatcher) {
        if (closed) return
        val results = synchronized(pool) { pool.ranked(matcher.terms.toSet(), emptySet()) }
        this.results.value = results
        onResults(results)
    }

    /** A kind-0 event's metadata as a FeedProfile; null when its content is not a JSON object. */
    private fun profileOf(event: NostrEvent): FeedProfile? = FeedProfiles.profileOf(event.pubkey, event.content, event.createdAt)
}
