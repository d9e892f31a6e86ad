/* The receiver of an UpdateHost's updates (RelayActionCoroutine kind 7, through UpdateCollector). */
package unnamed

fun interface UpdateSink {
    fun onUpdate(update: Any?)
}
