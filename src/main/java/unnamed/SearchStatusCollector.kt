/*
 * Turns one search-state update into results published on the controller. Collection stops when
 * this request is no longer active or the search has finished.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.GlobalSearchState
import com.jaldafen.data.model.VaultSearchLogic

private class SearchStatusCollector(
    private val owner: SearchController,
    private val request: SearchCoordinator,
    private val queryText: String,
) {
    /** Returns true when collecting should stop. */
    suspend fun collect(state: GlobalSearchState): Boolean {
        // A newer request has replaced this one, so its updates are dropped and collection ends.
        if (owner.activeRequest != request) return true

        val status = when {
            state.isRunning -> VaultSearchLogic.Status.SEARCHING
            // This is only reached when the search is not running, so a running search reports
            // SEARCHING even if it was cut short.
            request.cutShort -> VaultSearchLogic.Status.CUT_SHORT
            else -> VaultSearchLogic.Status.DONE
        }

        // Nothing to show yet while the search is still running.
        if (state.isRunning && state.results.profiles.isEmpty() && state.results.notes.isEmpty()) {
            return false
        }

        val profiles: List<FeedProfile> = state.results.profiles
        val notes: List<FeedNote> = state.results.notes
        owner.publishResults(queryText, profiles, notes, status)
        return !state.isRunning
    }
}
