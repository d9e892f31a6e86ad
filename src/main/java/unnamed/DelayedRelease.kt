/*
 * Runs a delayed action chosen by sourceId: zero clears a feed repository's loading-more flag and
 * drains its accumulator, and any other value fails a pending continuation with DelayTimeout.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

class DelayedRelease(
    val sourceId: Byte,
    val delayMs: Long,
    val bean: Any
) : AppReducible {
    override suspend fun invoke(scope: CoroutineScope) {
        if (sourceId == 0.toByte()) {
            releaseFeed(bean as FeedRepository)
        } else {
            expire(bean as FlowScope)
        }
    }

    private suspend fun releaseFeed(repo: FeedRepository) {
        delay(delayMs)
        // If the task runs past 1500 ms, withTimeout throws, so the flag stays set and the
        // accumulator is not drained.
        withTimeout(1500L) { FeedServiceTask(repo, null, 21).run(this) }
        val lock = repo.queueLock
        lock.lock()
        try {
            repo.loadingMore = false
        } finally {
            lock.unlock()
        }
        repo.drainAccumulator()
    }

    private suspend fun expire(call: FlowScope) {
        delay(delayMs - 8L)
        delay(8L)
        val continuation = call.continuation
        continuation?.resumeWith(Result.failure(DelayTimeout(delayMs)))
    }
}
