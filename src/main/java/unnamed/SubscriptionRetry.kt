/*
 * What FeedViewModel.subscribe's watch task runs when the subscription for [key] has not finished
 * in time: while retries are left, the stalled fetcher is closed and a fresh subscription opened
 * (the generation moves on for later page requests, as in onSubscriptionClosed); after the last
 * one, loading ends with what has arrived.
 */
package unnamed

class SubscriptionRetry(private val viewModel: FeedViewModel, private val key: String) : () -> Unit {
    override fun invoke() {
        if (viewModel.pubkey.value != key) return
        if (viewModel.retryCount < MAX_RETRIES) {
            viewModel.retryCount++
            viewModel.relayFetcher?.close()
            viewModel.relayFetcher = null
            viewModel.subscriptionGeneration++
            viewModel.subscribe(key)
        } else {
            viewModel._isLoading.value = false
        }
    }

    companion object {
        const val MAX_RETRIES = 2
    }
}
