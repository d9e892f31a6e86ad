/*
 * The feed dashboard's query on the app's default relays (FeedDashboardLoader: RelayDefaults.relays,
 * the first six), started at once beside the read-relay, video-relay and live-stream queries
 * (fetchFollowFeed 1, 2 and 0) and awaited by FeedDashboardLoader2. No file held it; it is written
 * from that caller. My reading: it asks those relays for the follows' notes, reposts and reactions
 * of the window (kinds 1, 6 and 7, as fetchFollowFeed 1 asks the read relays), so that what the
 * dashboard counts does not hang on the user's read relays alone; each batch of authors is one
 * filter, through FeedDashboardViewModel.fetchFeed (which keeps only events that verify).
 */
package unnamed

import com.jaldafen.data.model.DashboardEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DefaultRelayQuery(
    private val follows: List<String>,
    private val viewModel: FeedDashboardViewModel,
    private val relays: List<String>,
    private val authorBatches: List<List<String>>,
    private val since: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<DashboardEvent> {

    override suspend fun invoke(scope: CoroutineScope): List<DashboardEvent> {
        // No follows: nothing to ask, as in fetchFollowFeed.
        if (follows.isEmpty()) return emptyList()
        val filters = FeedDashboardLoader.buildFilterJsons(authorBatches, since, listOf(1, 6, 7), 1500, "authors")
        return viewModel.fetchFeed(filters, relays)
    }
}
