/*
 * Loads one cache entry's records on the IO dispatcher while holding a pool slot, then stores them
 * in the view model and advances a shared completion count. The count is published as pageRange
 * paired with items.size. (MediaCopyViewModel's copy run launches one a file: the entry is its CopyTask, the pool
 * the chunk's Semaphore, the cache the run's UploadTracker, the counter its MediaCopyProgress; mark, store and
 * pageRange are the view model's updateFiles, handleServerResults and progress.) The slot is taken before the try block and returned in finally, so it is
 * freed after a cancellation, a failure or the normal path.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

class CacheLoader(
    private val pool: Semaphore,
    private val viewModel: MediaCopyViewModel,
    private val entry: CopyTask,
    private val token: String,
    private val cache: UploadTracker,
    private val counter: MediaCopyProgress,
    private val items: List<Any?>
) {
    suspend fun run(scope: CoroutineScope) {
        pool.acquire()
        try {
            // A cancelled scope returns before the entry is marked, and finally still frees the
            // slot.
            if (!scope.isActive) return
            viewModel.updateFiles(setOf(entry.hash)) { it.copy(status = CopyInProgress) }
            val results = withContext(
                Dispatchers.IO,
                CacheFetchTask(entry.hash, viewModel.store, cache, token, null)
            )
            viewModel.handleServerResults(entry.hash, results.first)
            viewModel.updateFiles(setOf(entry.hash)) { it.copy(status = results.second) }

            val done = synchronized(viewModel) {
                counter.done += 1
                counter.done
            }

            // If two loads had already finished out of five items, this one sets pageRange to (3,
            // 5).
            viewModel.state.update { current -> current.copy(progress = Pair(done, items.size)) }
        } finally {
            pool.release()
        }
    }
}
