/*
 * Runs one global search query against the view model's shared state. search() debounces, cancels
 * the prior search, starts an ItemSet over the configured relays and launches its collection in
 * the view model scope, then updates the recent-search history. clearStaleSearch() is an
 * independent timeout step. Cancelling the caller during either delay abandons the step before any
 * state changes.
 */
package unnamed

import kotlinx.coroutines.delay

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
    // search() waits in GlobalSearchJobWaiting.kt for SearchRelays, SearchViewModel.collectSearch and the
    // other names no file holds.
}
