/*
 * Holds the result of a single loader call behind a suspending lock, so concurrent callers share
 * one outcome; a TimedOutcome also records the time source's value in the volatile loadedAt.
 */
package unnamed

class OnceRunner(@JvmField val loader: ValueSupplier) {
    @JvmField
    var started = false

    @JvmField
    var outcome: Outcome? = null

    @Volatile
    @JvmField
    var loadedAt: Long? = null

    @JvmField
    val mutex = SuspendLock()

    /** Runs the loader only the first time; later calls return the stored outcome. */
    suspend fun runGuarded(timeSource: Callable0): Outcome? {
        val lock = mutex
        lock.lock()
        try {
            if (!started) {
                // Set before the loader runs, so a throwing loader is never retried.
                started = true
                outcome = loader.invoke() as Outcome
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
