/*
 * The older-page job that FeedViewModel.loadOlderNotes launches after it has sent the page's REQ
 * ([query]). The page's notes come in through the subscriber's note callbacks into [target], so the
 * job waits until that list grows past the [size] it had before the request, or until the wait runs
 * out. A request that a newer one replaced, or a subscription that has been replaced since
 * ([generation]), changes nothing. A page that brought nothing means the feed is exhausted:
 * [hasMore] becomes false. Either way the older-page loading flag is lowered.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class OlderNotesJob(
    private val request: Any,
    private val query: SubscriptionHandle,
    private val size: Int,
    private val viewModel: FeedViewModel,
    private val generation: Int,
    private val hasMore: MutableStateFlow<Boolean>,
    private val target: MutableStateFlow<List<FeedNote>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No relay took the request (the subscription was closed): nothing can arrive.
        val grew = query.relayCount > 0 &&
            withTimeoutOrNull(PAGE_WAIT_MS) { target.first { it.size > size } } != null
        if (viewModel.olderNotesRequest !== request) return
        if (generation == viewModel.subscriptionGeneration && !grew) hasMore.value = false
        viewModel.olderNotesRequest = null
        viewModel._isLoadingOlder.value = false
    }

    companion object {
        const val PAGE_WAIT_MS = 8_000L
    }
}
