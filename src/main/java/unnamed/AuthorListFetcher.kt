/*
 * Builds relay filter lists for a follow feed and fetches them, choosing one of three filter sets
 * by n. (runPrioritizedUpdate, which stood here, is in PrioritizedUpdateRun.kt.)
 */
package unnamed

import com.jaldafen.data.model.DashboardEvent

suspend fun fetchFollowFeed(n: Byte, follows: List<String>, fetcher: FeedDashboardViewModel, relays: List<String>, authorsBatch: List<List<String>>, now: Long): List<DashboardEvent> {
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
