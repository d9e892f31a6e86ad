/*
 * Launched by FeedViewModel.subscribe once the subscription for [key] has started: if after the
 * wait the same fetcher is still the live one and its request ([request]) is still open (not every
 * relay has sent EOSE, so onSubscriptionClosed has not run), [retry] runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SubscriptionWatchTask(
    private val viewModel: FeedViewModel,
    private val key: String,
    private val fetcher: RelayFeedSubscriber,
    private val request: Any,
    private val retry: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(WATCH_MS)
        if (viewModel.relayFetcher === fetcher && viewModel.activeRequest === request && viewModel.pubkey.value == key) {
            retry()
        }
    }

    companion object {
        const val WATCH_MS = 15_000L
    }
}
