/*
 * Loads the feed dashboard for a list of authors. It starts six relay and local queries at once
 * and hands their Deferreds to a builder on the Default dispatcher. It publishes the snapshot to
 * the UI state and to the companion cache, then fetches bodies for popular notes that lack one and
 * publishes again. Before each publish it checks that limit still matches the view model's
 * generation, so an outdated load never overwrites a newer one.
 */
package unnamed

import com.jaldafen.data.model.FeedDashboardSnapshot
import com.jaldafen.data.model.FollowerSnapshot
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Loads the feed dashboard: queries several relay groups in parallel, publishes the
 * assembled snapshot, then fetches the popular notes that arrived without a body.
 */
class FeedDashboardLoader(
    @JvmField val viewModel: FeedDashboardViewModel,
    @JvmField val authors: List<String>,
    @JvmField val limit: Int,
    @JvmField val label: String,
) : suspend (CoroutineScope) -> Unit {
    companion object {
        /**
         * Builds one filter JSON per batch, with the batch placed under the
         * [subscriptionId] key.
         */
        @JvmStatic
        fun buildFilterJsons(
            authors: List<List<String>>,
            since: Long,
            kinds: List<Int>,
            limit: Int,
            subscriptionId: String,
        ): ArrayList<String> =
            authors.map { batch ->
                val kindsStr = kinds.joinToString(",", "[", "]")
                // Each key is wrapped in quotes. For kinds [1,6], batch ["x"], since 100, limit 50
                // and key "authors", the result is
                // {"kinds":[1,6],"authors":["x"],"since":100,"limit":50}.
                val authorsStr = batch.joinToString(",", "[", "]") { "\"$it\"" }

                """{"kinds":$kindsStr,"$subscriptionId":$authorsStr,"since":$since,"limit":$limit}"""
            }.let { ArrayList(it) }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val nostrService = viewModel.relayClient
        val stateFlow = viewModel.snapshotState
        val now = System.currentTimeMillis() / 1000L
        val config: HavenConfig = viewModel.keyProvider.configFlow.value
        val readRelays = config.readRelays.distinct().take(6)
        // The haven URLs that are not null come first, then the read relays, so after removing
        // duplicates they win the six slots.
        val havenRelays = (listOfNotNull(config.nostrURL, config.localInboxURL) + config.readRelays).distinct().take(6)
        val defaultRelays = RelayDefaults.relays.take(6)
        val videoRelays = (listOf("wss://relay.divine.video") + config.readRelays).distinct().take(6)
        // Authors are split into batches of up to 500, so 1,200 authors give batches of 500, 500
        // and 200.
        val batches = authors.chunked(500)
        // Times are in seconds, so this looks back 24 hours.
        val since = now - 86400L

        // Each async starts right away, so all six queries run at the same time; the builder below
        // awaits them.
        val primaryQuery = scope.async { fetchFollowFeed(1, authors, viewModel, readRelays, batches, since) }
        val videoQuery = scope.async { fetchFollowFeed(2, authors, viewModel, videoRelays, batches, since) }
        val defaultQuery = scope.async(block = DefaultRelayQuery(authors, viewModel, defaultRelays, batches, since, null))
        val secondaryQuery = scope.async { fetchFollowFeed(0, authors, viewModel, readRelays, batches, since) }
        val havenQuery = scope.async(block = FeedKeyQuery(label, viewModel, since, havenRelays, null, 0))
        @Suppress("UNCHECKED_CAST")
        val localQuery = scope.async(Dispatchers.IO, block = FollowerSnapshotLoader(label, null) as suspend CoroutineScope.() -> FollowerSnapshot?)

        val snapshot: FeedDashboardSnapshot = withContext(
            Dispatchers.Default,
        ) {
            FeedDashboardLoader2(
                primaryQuery, videoQuery, defaultQuery, secondaryQuery, havenQuery, localQuery,
                authors, label, viewModel, since, now,
            ).invoke()
        }
        // A newer load has started in the meantime; drop this result.
        if (limit != viewModel.refreshGeneration) return
        stateFlow.value = snapshot
        FeedDashboardViewModel.cachedSnapshot = snapshot
        FeedDashboardViewModel.lastFetchTime = System.currentTimeMillis()
        FeedDashboardViewModel.lastFeedKey = label
        // Loading is cleared at the first publish, before hydration runs.
        viewModel.loadingState.value = false
        nostrService.queueProfiles(snapshot.profilePubkeys, false)

        // Fetch the bodies of popular notes that came without one.
        val popularIds = snapshot.popular
            .filter { it.note == null }
            .map { it.id }
        // With nothing to hydrate, the first snapshot stands as final.
        if (popularIds.isEmpty()) return
        // For ids a and b this gives {"ids":["a","b"],"limit":2}.
        val idsFilter = """{"ids":[${popularIds.joinToString(",") { "\"$it\"" }}],"limit":${popularIds.size}}"""
        val hydrated = viewModel.fetchFeed(listOf(idsFilter), readRelays)
        // The fetch suspends, so a newer load may have started meanwhile. The generation is
        // checked again before merging.
        if (limit == viewModel.refreshGeneration) {
            val merged = snapshot.withPopularNotes(hydrated)
            stateFlow.value = merged
            FeedDashboardViewModel.cachedSnapshot = merged
            FeedDashboardViewModel.lastFetchTime = System.currentTimeMillis()
            FeedDashboardViewModel.lastFeedKey = label
            nostrService.queueProfiles(merged.profilePubkeys, false)
        }
    }
}
