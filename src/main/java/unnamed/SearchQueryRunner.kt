package unnamed

import com.jaldafen.data.model.VaultSearchLogic
import kotlinx.coroutines.delay

/**
 * Hands the query of a Run step to the search controller's global search, sometimes after a short
 * wait.
 */
suspend fun SearchQueryRunner(skipDelay: Boolean, searcher: SearchController, run: VaultSearchLogic.QueryState.Next.Run) {
    // Debounce unless the query should run at once.
    if (!skipDelay) {
        delay(300L)
    }
    searcher.startGlobalSearch(run.query)
}
