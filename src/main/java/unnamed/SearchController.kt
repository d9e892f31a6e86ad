/*
 * Each keystroke goes through onQueryTyped, which cancels pending work and lets queryState choose
 * between clearing results, keeping them, or launching a search. A launched search either streams
 * results from a relay-backed engine or matches locally on Dispatchers.Default. Both paths end in
 * commitResults, which builds the result set off the calling thread and publishes it only if
 * queryState still accepts that query. The engine field is shared by these paths and compared by
 * reference, so a replaced engine never writes results or profiles. publishQueryState must follow
 * every queryState change to keep the two status flows in step with it.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.SearchTermMatcher
import com.jaldafen.data.model.VaultSearchLogic
import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drives global search: tracks the typed query through the shared
 * [VaultSearchLogic.QueryState], runs a [GlobalSearchEngine] against the
 * embedded relay when it is running and the configured search relays, and
 * otherwise falls back to an in-memory search.
 *
 * State it owns is exposed as [StateFlow].
 */
class SearchController(
    private val scope: CoroutineScope,
    private val store: NostrService,
    val relayState: FeedRepository,
) : SearchViewModel2, QueryController {
    /** The Nostr service the vault search decodes keys through (VaultSearchContinuation2). */
    @JvmField val nostrService: NostrService = store

    /**
     * The engine currently feeding results. It is discarded before any new search starts and is
     * checked by reference in startGlobalSearch to tell whether that search was replaced.
     */
    private var engine: GlobalSearchEngine? = null
    /**
     * Holds the query lifecycle; its status and resultsQuery reach the flows below only through
     * publishQueryState.
     */
    private val queryState = VaultSearchLogic.QueryState()

    private val _searchResults = MutableStateFlow(SearchResults())
    val searchResults: StateFlow<SearchResults> = _searchResults.asStateFlow()

    private val _searchStatus = MutableStateFlow(VaultSearchLogic.Status.IDLE)
    val searchStatus: StateFlow<VaultSearchLogic.Status> = _searchStatus.asStateFlow()

    private val _resultsQuery = MutableStateFlow("")
    val resultsQuery: StateFlow<String> = _resultsQuery.asStateFlow()

    private var searchJob: Job? = null

    /** A typed query handed over by a search field (ActionRouter kind 24). */
    override fun setQuery(query: String, global: Boolean) = onQueryTyped(query, global)

    override fun onQueryTyped(query: String, global: Boolean) {
        // The previous search coroutine is cancelled before queryState is asked, so only the
        // newest keystroke's search keeps running.
        searchJob?.cancel(); searchJob = null
        val verdict = queryState.typed(query)
        when (verdict) {
            VaultSearchLogic.QueryState.Next.Clear -> {
                // Discarding an engine always takes two steps: set its stopped flag and cancel its
                // own scope. The same pair appears wherever an engine is dropped.
                engine?.let { it.stopped = true; it.scope.cancel() }
                engine = null
                _searchResults.value = SearchResults()
            }
            // Keep drops any running engine but leaves the last results visible.
            VaultSearchLogic.QueryState.Next.Keep -> {
                engine?.let { it.stopped = true; it.scope.cancel() }
                engine = null
            }
            is VaultSearchLogic.QueryState.Next.Run -> {
                // The query searched is the one the verdict carries, not the raw text; global
                // chooses the relay path, otherwise only local matching runs.
                searchJob = scope.launch {
                    if (global) startGlobalSearch(verdict.query) else searchInMemory(verdict.query)
                }
            }
        }
        // Published for every verdict, including Clear and Keep, so the status flows follow the
        // typed query at once.
        publishQueryState()
    }

    /**
     * Does the same teardown as a Clear verdict plus a queryState reset, with publishQueryState
     * last so the reset state is what gets exposed.
     */
    override fun reset() {
        searchJob?.cancel(); searchJob = null
        engine?.let { it.stopped = true; it.scope.cancel() }
        engine = null
        _searchResults.value = SearchResults()
        queryState.reset()
        publishQueryState()
    }

    /**
     * Start a global one-shot search against the embedded relay and the search relays.
     * No-ops if the query is stale (a newer query superseded it); falls back
     * to the in-memory search if neither can be asked.
     */
    suspend fun startGlobalSearch(query: String) {
        if (!queryState.started(query)) return
        // Publishing right after started lets observers see the new status before any relay work
        // begins.
        publishQueryState()
        // Cancel any previous engine.
        engine?.let { it.stopped = true; it.scope.cancel() }
        engine = null

        val config: HavenConfig = store.appState.configFlow.value
        // Relay search asks the embedded relay (a RUNNING service and a configured nostrURL) and
        // the configured search relays; the first search relay stands first while the embedded one
        // is off. With neither, the search goes to searchInMemory, whose IN_MEMORY commit settles
        // queryState.
        val relayUp = RelayForegroundService.relayStatusState.value == RelayState.RUNNING
        val relayURL = config.nostrURL.takeIf { relayUp } ?: config.activeSearchRelays.firstOrNull()

        if (relayURL == null) {
            // Fall back to the in-memory search for instant results.
            searchInMemory(query)
            return
        }

        // A null matcher set ends the search without committing, so the status flows keep what
        // started published.
        val matchers = SearchTermMatcher.create(query) ?: return
        // The client points at that relay URL and the search relays, with no proxy. The author
        // and profile snapshots are copied here and are not updated while the search runs.
        val newEngine = GlobalSearchEngine(
            query = query,
            matchers = matchers,
            relayClient = RelayClient(
                url = relayURL,
                localTorProxyPort = null,
                relayURLs = config.activeSearchRelays,
            ),
            profileCache = profileCache(store),
            cachedAuthors = relayState.feedAuthorsFlow.value.toSet(),
            localProfileCacheSnapshot = store.profiles.value.values.toList(),
            kinds = VaultSearchLogic.NOTE_KINDS,
        )
        // Assigned before start so the identity check in the collector already treats this engine
        // as current.
        engine = newEngine
        newEngine.start()

        // Feed partial results into the state until the engine is done.
        newEngine.results.first { results ->
            if (engine !== newEngine) return@first true  // superseded
            commitResults(query, results.profiles, results.notes,
                if (results.isComplete) VaultSearchLogic.Status.DONE else VaultSearchLogic.Status.SEARCHING)
            results.isComplete
        }
        // Keep the profiles found by the finished search.
        if (engine === newEngine) {
            // Only an engine that is still current saves its profiles and clears the field; a
            // replaced one leaves engine to its successor.
            upsertProfiles(store, newEngine.result?.profiles ?: emptyList())
            engine = null
        }
    }

    /** Fast in-memory search when the relay isn't available. */
    suspend fun searchInMemory(query: String) {
        // Same matcher rule as the relay path: null means nothing is searched or committed.
        val matchers = SearchTermMatcher.create(query) ?: return
        // Inputs are read on the calling thread, and only the matching moves to
        // Dispatchers.Default.
        val localProfiles = store.profiles.value.values.toList()
        val contacts = relayState.followedPubkeys()
        val events = relayState.notesByIdFlow.value.values.toList()
        val (profiles, notes) = withContext(Dispatchers.Default) {
            searchLocally(localProfiles, matchers, contacts, events)
        }
        commitResults(query, profiles, notes, VaultSearchLogic.Status.IN_MEMORY)
    }

    suspend fun commitResults(
        query: String,
        profiles: List<FeedProfile>,
        notes: List<*>,
        status: VaultSearchLogic.Status,
    ) {
        // Profiles, muted keys and cached authors are read at commit time, so every partial commit
        // uses current values.
        val profilesByKey = store.profiles.value
        val muted = relayState.mutedPubkeys.value
        val cachedAuthors = relayState.feedAuthorsFlow.value.toHashSet()
        val results = withContext(Dispatchers.Default) {
            buildSearchResults(query, profiles, notes, profilesByKey, muted, cachedAuthors)
        }
        // SEARCHING commits are partial: they show only while query equals queryState.live and
        // never publish query state. Any other status must be accepted by landed, which then also
        // publishes status.
        if (status == VaultSearchLogic.Status.SEARCHING) {
            if (query == queryState.live) {
                _searchResults.value = results
            }
        } else if (queryState.landed(query, status)) {
            _searchResults.value = results
            publishQueryState()
        }
    }

    /** The global search whose updates SearchStatusCollector still takes; a newer one replaces it. */
    @Volatile
    var activeRequest: SearchCoordinator? = null

    /** SearchStatusCollector's commit of a search update (the same rules as commitResults). */
    suspend fun publishResults(query: String, profiles: List<FeedProfile>, notes: List<*>, status: VaultSearchLogic.Status) =
        commitResults(query, profiles, notes, status)

    /**
     * The only writer of both status flows, which keeps them a copy of queryState.
     */
    private fun publishQueryState() {
        _searchStatus.value = queryState.status
        _resultsQuery.value = queryState.resultsQuery
    }

    companion object
}
