/*
 * Every request gets a fresh ThreadEngagementCollector that shares the same pendingIds, seenIds
 * and results. Results from all requests therefore accumulate in those shared maps. Requests run
 * in list order, and each waits for the previous subscribe call to return.
 */
package unnamed

import com.jaldafen.data.model.ThreadEngagementQuery
import com.jaldafen.service.ThreadEngagementCollector
import java.util.concurrent.ConcurrentHashMap

/**
 * Runs the thread-engagement requests against a single relay, one after another.
 */
class ThreadEngagementSubscriber(
    private val requests: List<ThreadEngagementQuery.Request>,
    private val relayStore: FeedRepository,
    private val relayUrl: String,
    private val pendingIds: ConcurrentHashMap.KeySetView<String, Boolean>,
    private val seenIds: Set<String>,
    private val results: ConcurrentHashMap<String, List<Any>>,
) {
    /**
     * Sends each request with an 8-second timeout and stops at the first one the
     * relay skips or fails.
     */
    suspend fun subscribe() {
        for (request in requests) {
            val result = relayStore.clock.subscribe(
                relayID = relayUrl,
                subscriptionID = request.subscriptionId,
                requests = listOf(request.filter),
                timeoutMs = 8_000L,
                // The collector's own order: repository, ids seen, ids asked for, results by note.
                sink = ThreadEngagementCollector(relayStore, pendingIds, seenIds, results, null),
            )
            // Any status other than SKIPPED or FAILED moves on to the next request. The requests
            // after a SKIPPED or FAILED one are never sent.
            if (result == RelayStatus.SKIPPED || result == RelayStatus.FAILED) {
                break
            }
        }
    }
}
