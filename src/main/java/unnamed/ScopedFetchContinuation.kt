/*
 * Mode 0 fetches through the source's fetcher. Any other mode hands a new FipsCoroutine to the
 * current StateHandler.
 */
package unnamed

class ScopedFetchContinuation(private val mode: Byte, private val source: ActionHolder) {
    suspend fun run(): Any? {
        return if (mode.toInt() == 0) {
            source.fetcher().fetch()
        } else {
            (source.stateFlow.value as StateHandler).process(FipsCoroutine(3, null, 4))
        }
    }
}
