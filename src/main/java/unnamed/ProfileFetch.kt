/*
 * The subscription start that FeedViewModel.refreshFeed launches for the viewed key: a fetcher that
 * is still open is closed and dropped, the generation moves on so page jobs of the old one change
 * nothing, the retry state starts over, loading is raised, and a fresh subscription opens. A key
 * that is no longer the viewed one does nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProfileFetch(private val viewModel: FeedViewModel, private val key: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.pubkey.value != key) return
        viewModel.relayFetcher?.close()
        viewModel.relayFetcher = null
        viewModel.subscriptionGeneration++
        viewModel.retriedSubscription = false
        viewModel.retryCount = 0
        viewModel._isLoading.value = true
        viewModel.subscribe(key)
    }
}
