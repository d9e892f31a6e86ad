/*
 * On the first run call, passes its constructor values unchanged to ChatUi's publishMessage (the
 * retry of a DM publish that no relay took); later calls return immediately.
 */
package unnamed

class RelaySyncTask(private val directMessageManager: DirectMessageManager, private val timestampMillis: String, private val merkleC: String, private val buildTag: String, private val backend: String, private val items: List<String>, private val extraItems: List<String>) {
    private var started = false

    suspend fun run() {
        if (started) return
        // started is set before sync, so a sync that throws is not retried by calling run again.
        started = true
        publishMessage(
            directMessageManager, timestampMillis, merkleC, buildTag, backend, items, extraItems
        )
    }
}
