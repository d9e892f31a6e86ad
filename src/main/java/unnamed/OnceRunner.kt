/*
 * Holds the result of a single loader call behind a suspending lock, so concurrent callers share
 * one outcome; a TimedOutcome also records the time source's value in the volatile loadedAt.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class OnceRunner(@JvmField val loader: () -> Any?) {
    @JvmField
    var started = false

    @JvmField
    var outcome: PublishMuteResultResult? = null

    @Volatile
    @JvmField
    var loadedAt: Long? = null

    @JvmField
    val mutex = Mutex()

    /** Runs the loader only the first time; later calls return the stored outcome. */
    suspend fun runGuarded(timeSource: () -> Any?): PublishMuteResultResult? {
        val lock = mutex
        lock.lock()
        try {
            if (!started) {
                // Set before the loader runs, so a throwing loader is never retried.
                started = true
                outcome = loader.invoke() as PublishMuteResultResult
                if (this.outcome is TimedOutcome) {
                    this.loadedAt = timeSource.invoke() as Long
                }
            }
            return this.outcome
        } finally {
            lock.unlock(null)
        }
    }
}
