/*
 * A task left pending until a coroutine runs it: DelayCoroutine builds the coroutine body that
 * runs it once. No file held it; it is written from that caller.
 */
package unnamed

/** One pending piece of work, run once by [execute]. */
fun interface PendingTask {
    suspend fun execute()
}
