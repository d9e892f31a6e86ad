/*
 * A cache that is closed a moment after it stops being used: SuspendTask's case 13 waits 300 ms
 * and then closes it (a null one is skipped at once).
 */
package unnamed

interface CacheCloser {
    fun close()

    companion object {
        @JvmStatic
        fun close(closer: CacheCloser) = closer.close()
    }
}
