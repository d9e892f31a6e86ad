/*
 * Builds relay filter lists for a follow feed and fetches them, choosing one of three filter sets
 * by n. runPrioritizedUpdate wraps calls on owner.C and the queue in a try/finally that always
 * resets owner state and passes any cancellation cause to the queue.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun fetchFollowFeed(n: Byte, follows: List<String>, fetcher: FeedDashboardViewModel, relays: List<String>, authorsBatch: ArrayList<Any>, now: Long): List<Map<String, Any?>> {
    return when (n.toInt()) {
        // Every branch returns an empty list without fetching when follows is empty. Branch 0
        // builds filters for the same kind twice over one batch, once keyed by "authors" and once
        // by "#p", and concatenates them into a single fetch.
        0 -> if (follows.isEmpty()) emptyList() else {
            val kinds = listOf(30311)
            val filters = FeedDashboardLoader.buildFilterJsons(authorsBatch, now, kinds, 100, "authors")
            val pFilters = FeedDashboardLoader.buildFilterJsons(authorsBatch, now, listOf(30311), 100, "#p")
            val allFilters = filters + pFilters
            fetcher.fetchFeed(allFilters, relays)
        }
        // Branch 1 concatenates three author-keyed filter sets into one fetch. The first two are
        // built with 1500 and the last with 200.
        1 -> if (follows.isEmpty()) emptyList() else {
            val noteFilters = FeedDashboardLoader.buildFilterJsons(authorsBatch, now, listOf(1, 6), 1500, "authors")
            val repostFilters = FeedDashboardLoader.buildFilterJsons(authorsBatch, now, listOf(7), 1500, "authors")
            val mediaFilters = noteFilters + repostFilters
            val longFormFilters = FeedDashboardLoader.buildFilterJsons(authorsBatch, now, listOf(1068, 30023), 200, "authors")
            val allFilters = mediaFilters + longFormFilters
            fetcher.fetchFeed(allFilters, relays)
        }
        else -> if (follows.isEmpty()) emptyList() else {
            val kinds = listOf(34236)
            val filters = FeedDashboardLoader.buildFilterJsons(authorsBatch, now, kinds, 100, "authors")
            fetcher.fetchFeed(filters, relays)
        }
    }
}

suspend fun runPrioritizedUpdate(coroutineScope: CoroutineScope, owner: ah1, state: o9a, spec: mo0, packedValue: Long) {
    val queue = owner.G
    // The cancellation cause, if any, is handed to the queue when the run ends.
    var cancellation: CancellationException? = null
    val job = d83.J(coroutineScope.coroutineContext)
    try {
        owner.J = true
        owner.C.g(gn6.Default, zg1(state, owner, spec, packedValue, job, null, 0.toByte()))
        queue.b()
    } catch (e: CancellationException) {
        // The cause is recorded before rethrowing so that the finally block can hand it to
        // queue.a. On normal completion or any other exception it stays null.
        cancellation = e
        throw e
    } finally {
        owner.J = false
        queue.a(cancellation)
        owner.H = false
    }
}
