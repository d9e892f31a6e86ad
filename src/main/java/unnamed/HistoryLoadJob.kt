/*
 * ReelsFeedController.scheduleFetch's job: reels that arrive close together are merged into the
 * shown list once. A new reel (refresh false) waits a short pause so a burst lands in one merge; a
 * relay that finished its page while others still run (refresh true) merges at once and, when
 * something is shown by then, lowers the loading spinners. A job of an older generation (the page
 * was cancelled or replaced meanwhile) does nothing; scheduleFetch cancels a pending one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HistoryLoadJob(
    private val refresh: Boolean,
    private val controller: ReelsFeedController,
    private val generation: Int,
    @Suppress("unused") private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!refresh) delay(250L)
        synchronized(controller.lock) {
            if (generation != controller.generation) return
            controller.mergeReels()
            if (refresh && (controller.reels.value as List<*>).isNotEmpty()) {
                controller.isLoading.value = false
                controller.isRefreshing.value = false
            }
        }
    }
}
