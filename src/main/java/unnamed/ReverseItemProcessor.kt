/*
 * Runs at most once and calls processFrom with the last index; for three items that is 2.
 */
package unnamed

class ReverseItemProcessor(private val items: List<Any?>, private val processor: ChannelHolder, private val resultKind: Byte) {
    private var started = false

    // Hands the last index to the processor once, if there are any items.
    suspend fun run() {
        // An empty list returns before started is set, so a later call checks again.
        if (started || items.isEmpty()) return
        started = true
        processor.processFrom(items.size - 1)
    }
}
