/*
 * The pull-to-refresh job of FeedViewModel.restartRefresh: the refreshing flag is raised, the
 * subscription restarts (refreshFeed), the profile is fetched again and its stats reloaded with
 * [force]; the flag drops after a short hold so the indicator is seen, and the sticky forceRefresh
 * is cleared only here, once the refresh has run to the end (a cancelled refresh keeps it for the
 * next one).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PullRefresh(private val viewModel: FeedViewModel, private val force: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = viewModel.pubkey.value
        if (key.isEmpty()) return
        viewModel._isRefreshing.value = true
        try {
            viewModel.refreshFeed()
            viewModel.reloadProfile()
            viewModel.loadProfile(key, force)
            delay(HOLD_MS)
            viewModel.forceRefresh = false
        } finally {
            viewModel._isRefreshing.value = false
        }
    }

    companion object {
        const val HOLD_MS = 1_000L
    }
}
