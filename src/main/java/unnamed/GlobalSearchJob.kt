/*
 * Runs one global search query against the view model's shared state. search() debounces, cancels
 * the prior search, starts an ItemSet over the configured relays and launches its collection in
 * the view model scope, then updates the recent-search history. clearStaleSearch() is an
 * independent timeout step. Cancelling the caller during either delay abandons the step before any
 * state changes.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.GlobalSearchResults
import com.jaldafen.data.model.SearchTermMatcher
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs the delayed steps of a global search for one query.
 *
 * [clearStaleSearch] drops the pasted target after a timeout if it still matches the query.
 * [search] starts an [ItemSet] for the query and records the query in the recent searches.
 */
class GlobalSearchJob(
    private val viewModel: SearchViewModel,
    private val query: String,
) {
    suspend fun clearStaleSearch() {
        delay(8000L)
        // Clears only if the pasted target is still this query, so a newer paste made during the
        // eight seconds is left alone.
        if (viewModel.pastedTarget.value == query) {
            viewModel.pastedTarget.value = null
            viewModel.isLoading.value = false
        }
    }

    suspend fun search() {
        // Debounce before starting the search.
        delay(300L)
        // This runs after the debounce, so a caller cancelled within 300 ms leaves the previous
        // search running.
        viewModel.cancelActiveSearch()

        val holder = viewModel.holder
        val repository = viewModel.feedRepository
        val followed = repository.followedPubkeys.value.toSet()
        val excluded = repository.mutedPubkeys.value + repository.hiddenPubkeys.value

        // The matcher gates the search: without one no relay search is started.
        val wasAnySearch = SearchTermMatcher.create(query)
        val aggSet = if (wasAnySearch == null) {
            null
        } else {
            val config: HavenConfig = holder.relaySettings.havenConfig.value
            // An empty mac relay URL is passed to SearchRelays as null.
            val macRelay = config.macRelayWssURL.takeIf { it.isNotEmpty() }
            val relays = SearchRelays(config.nostrURL, macRelay, config.activeSearchRelays)
            ItemSet(
                query = query.trim(),
                searchQuery = wasAnySearch,
                relays = relays,
                pool = holder.relayPool(),
                followed = followed,
                excluded = excluded,
                profiles = holder.profiles.value.values.toList(),
                onEvent = { holder.cacheSearchEvent(it) },
            ).also { it.start() }
        }

        // A null matcher ends with empty results and loading off, and no ItemSet is started.
        if (aggSet == null) {
            viewModel.searchResults.value = GlobalSearchResults()
            viewModel.isLoading.value = false
        } else {
            viewModel.searchJob = aggSet
            // Reset accumulated state for the new query.
            viewModel.lastResults.clear()
            viewModel.searchResults.value = GlobalSearchResults()
            viewModel.isLoading.value = true
            // Collection runs in viewModelScope rather than this coroutine, so it outlives
            // search(); its handle is kept in refreshJob.
            viewModel.refreshJob = viewModel.viewModelScope.launch {
                viewModel.collectSearch(aggSet)
            }
        }

        // Record the query in the recent searches, most recent first.
        val trimmed = query.trim()
        // Queries shorter than two characters after trimming are not recorded. Example: history
        // [foo, bar] and query " bar " give [bar, foo]. At most eight entries are kept, and the
        // same list is persisted to settings.
        if (trimmed.length >= 2) {
            val currentQueries = viewModel._history.value.toMutableList()
            currentQueries.removeAll { line -> line == trimmed }
            currentQueries.add(0, trimmed)
            val trimmedCandidates = currentQueries.take(8)
            viewModel._history.value = trimmedCandidates
            viewModel.settings.update { it.copy(recentSearches = trimmedCandidates) }
        }
    }
}
