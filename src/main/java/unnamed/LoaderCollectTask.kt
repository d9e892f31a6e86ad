/*
 * Collects FeedViewModel's loader sources together: every change of the posts, replies, zaps,
 * contacts or profile writes the new snapshot (in that order) into the loader's state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class LoaderCollectTask(
    private val loader: ContinuationScope,
    private val posts: Flow<*>,
    private val replies: Flow<*>,
    private val zaps: Flow<*>,
    private val contacts: Flow<*>,
    private val profile: Flow<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(posts, replies, zaps, contacts, profile) { p, r, z, c, f -> listOf(p, r, z, c, f) }
            .collect { loader.state.value = it }
    }
}
