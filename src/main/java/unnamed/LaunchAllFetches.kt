/*
 * Fans engagement fetches out across relays: each entry in ranLocally gets its own coroutine in
 * the given scope. All of them share the same blocked set, load set and vault map.
 */
package unnamed

import com.jaldafen.data.model.ThreadEngagementQuery
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Starts one fetch per relay in [feedRepository] and waits for all of them. */
internal suspend fun launchAllFetches(
    feedRepository: CoroutineScope,
    ranLocally: List<String>,
    listener: FeedRepository,
    upstreamError: List<ThreadEngagementQuery.Request>,
    blocked: ConcurrentHashMap.KeySetView<String, Boolean>,
    load: Set<String>,
    vault: ConcurrentHashMap<String, List<Any>>,
) = run {
    val asyncBlocks =
        ranLocally.map { relay ->
            feedRepository.async {
                listener.fetchThreadEngagement(upstreamError, relay, blocked, load, vault)
            }
        }
    // awaitAll suspends until all finish and fails if any fetch fails.
    asyncBlocks.awaitAll()
}
