/*
 * Opens one relay connection, sends a single REQ for kind 31234 events by pubkey, and collects
 * every event until the relay sends end-of-stored-events. It returns the collected list, or null
 * if 10 s pass first. The finally block closes the connection on every exit path.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.Collections
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonObject

class DraftFetchJob(private val relayUrl: String, private val pubkey: String, private val config: DraftService) {

    suspend fun fetch(scope: CoroutineScope): List<JsonObject>? {
        val conn = RelayClient2(relayUrl, scope)
        try {
            // The list is synchronized because the connection's callbacks append to it from
            // outside this coroutine.
            val resultsList = Collections.synchronizedList(ArrayList<JsonObject>())
            val subId = randomId(8, "drafts-")
            val reqJson = "[\"REQ\",\"$subId\",{\"kinds\":[31234],\"authors\":[\"$pubkey\"]}]"

            // Collects events until the relay signals the end of stored events, or gives up after 10 s
            // RelayClient2.query connects, sends the REQ and returns at the relay's EOSE (or CLOSED).
            return withTimeoutOrNull(10_000L) {
                conn.query(subId, reqJson) { json ->
                    resultsList.add(json)
                }
                resultsList
            }
        } finally {
            conn.disconnect()
        }
    }
}
