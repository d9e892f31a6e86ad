/*
 * The main-thread step of FeedServiceTask's web-of-trust load: the whole web from the cache
 * becomes the repository's trusted keys, and the web narrowed by the minimum follower count its
 * follower set (getFollowersFor). The index is the lambda group's case that the task builds it
 * with (9). No file held it; it is written from that caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FeedUpdateTask(
    private val repo: FeedRepository,
    private val result: WotCacheData,
    private val wotAll: Set<*>,
    private val narrowWeb: Set<*>,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repo.trustedPubkeys.value = wotAll
        repo.followerCache.value = narrowWeb
    }
}
