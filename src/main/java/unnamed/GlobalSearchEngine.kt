/*
 * The relay-backed search of SearchController: one query asked of the engine's relay (the embedded
 * relay's nostrURL) through a SearchCoordinator, its hits ranked with the cached authors first. No
 * file held it; it is written from SearchController, which builds it per search, reads results until
 * one is complete, keeps the finished result's profiles, and drops a replaced engine by setting
 * stopped and cancelling its scope.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.GlobalSearchResults
import com.jaldafen.data.model.SearchSourceKind
import com.jaldafen.data.model.SearchSourceState
import com.jaldafen.data.model.SearchTermMatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class GlobalSearchEngine(
    @JvmField val query: String,
    @JvmField val matchers: SearchTermMatcher,
    @JvmField val relayClient: RelayClient,
    /** The profiles known on the device, by key, when the search began. */
    @JvmField val profileCache: Map<String, FeedProfile>,
    /** Authors whose hits rank first. */
    @JvmField val cachedAuthors: Set<String>,
    /** Profiles on the device; those the query matches are results before the relay answers. */
    @JvmField val localProfileCacheSnapshot: List<FeedProfile>,
    @JvmField val kinds: List<Int>,
) {
    /** One update: the hits so far, and whether the search has ended. */
    data class Results(
        @JvmField val profiles: List<FeedProfile> = emptyList(),
        @JvmField val notes: List<FeedNote> = emptyList(),
        @JvmField val isComplete: Boolean = false,
    )

    /** Set when the controller dropped this engine: nothing is published after it. */
    @Volatile
    @JvmField
    var stopped = false

    /** The engine's own scope; the controller cancels it when it drops the engine. */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val _results = MutableStateFlow(Results())
    val results: StateFlow<Results> = _results.asStateFlow()

    /** The complete result, once the search has ended; null before. */
    @Volatile
    var result: Results? = null
        private set

    private val local: List<FeedProfile> = localProfileCacheSnapshot.filter { matchers.matchesProfile(it) }

    private val coordinator = SearchCoordinator(
        query, matchers, RelaySearchConfig(relayClient.url, relayClient.localTorProxyPort, relayClient.relayURLs),
        emptySet(), cachedAuthors, local, kinds, emptySet(),
        { ranked: Any? -> if (!stopped) _results.value = merge(ranked as GlobalSearchResults, false) },
    )

    /** Asks each relay of the engine at once; the result is complete when every relay has answered or failed. */
    fun start() {
        if (local.isNotEmpty()) _results.value = Results(local, emptyList(), false)
        scope.launch {
            val sources = coordinator.config.relays().map { url -> SearchSourceState(url, url, SearchSourceKind.RELAY) }
            sources.map { source -> launch { coordinator.searchSource(source) } }.joinAll()
            val done = merge(coordinator.results ?: GlobalSearchResults(), true)
            result = done
            if (!stopped) _results.value = done
        }
    }

    /** The local profile hits, then the ranked relay hits, each profile once. */
    private fun merge(ranked: GlobalSearchResults, complete: Boolean): Results =
        Results((local + ranked.profiles).distinctBy { it.pubkey }, ranked.notes, complete)
}
