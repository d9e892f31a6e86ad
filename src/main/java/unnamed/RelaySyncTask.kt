/*
 * On the first run call, passes its constructor values unchanged to the top-level sync function;
 * later calls return immediately.
 */
package unnamed

class RelaySyncTask(private val directMessageManager: DirectMessageManager, private val timestampMillis: String, private val merkleC: String, private val buildTag: String, private val backend: String, private val items: List<Any?>, private val extraItems: List<Any?>) {
    private var started = false

    suspend fun run() {
        if (started) return
        // started is set before sync, so a sync that throws is not retried by calling run again.
        started = true
        sync(
            directMessageManager, timestampMillis, merkleC, buildTag, backend, items, extraItems
        )
    }
}
