/*
 * One refresh of FeedViewModel's feed loader, started by loadProfile with a snapshot of the source
 * values and the request number it took. The snapshot becomes the loader's state; loading ends
 * only when no later refresh has started meanwhile.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LoaderRefreshTask(
    private val entries: List<Any?>,
    private val requestId: Int,
    private val loader: ContinuationScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.state.value = entries
        if (loader.requestCount == requestId) loader.loading.value = false
    }
}
