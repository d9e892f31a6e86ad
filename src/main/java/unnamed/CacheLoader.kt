/*
 * Loads one cache entry's records on the IO dispatcher while holding a pool slot, then stores them
 * in the view model and advances a shared completion count. The count is published as pageRange
 * paired with items.size. The slot is taken before the try block and returned in finally, so it is
 * freed after a cancellation, a failure or the normal path.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class CacheLoader(
    private val pool: RecordPool,
    private val viewModel: MediaCopyViewModel,
    private val entry: CacheEntry,
    private val token: String,
    private val cache: BlossomCache,
    private val counter: Cursor2,
    private val items: List<Any?>
) {
    suspend fun run(scope: CoroutineScope) {
        pool.acquire()
        try {
            // A cancelled scope returns before the entry is marked, and finally still frees the
            // slot.
            if (!scope.isActive) return
            viewModel.mark(entry.key.toKey(), EntryUpdate(1))
            val results = withContext(
                Dispatchers.IO,
                CacheFetchTask(entry.key, entry.entries, entry.directory, cache, token, viewModel.client, null)
            ) as Map<*, *>
            viewModel.store(entry.key, results)

            synchronized(viewModel) {
                counter.count += 1
            }

            // If two loads had already finished out of five items, this one sets pageRange to (3,
            // 5).
            viewModel.state.update { current -> current.copy(pageRange = Pair2(counter.count, items.size)) }
        } finally {
            pool.release()
        }
    }
}
