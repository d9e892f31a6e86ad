/*
 * Opens one relay connection, sends a single REQ for kind 31234 events by pubkey, and collects
 * every event until the relay sends end-of-stored-events. It returns the collected list, or null
 * if 10 s pass first. The finally block closes the connection on every exit path.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.Collections
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class DraftFetchJob(private val relayUrl: String, private val pubkey: String, private val config: DraftService) {

    suspend fun fetch(scope: CoroutineScope): List<Map2>? {
        val conn = AppServices(relayUrl, scope)
        try {
            // The list is synchronized because the connection's callbacks append to it from
            // outside this coroutine.
            val resultsList = Collections.synchronizedList(ArrayList<Map2>())
            val subId = randomId(8, "drafts-")
            val reqJson = "[\"REQ\",\"$subId\",{\"kinds\":[31234],\"authors\":[\"$pubkey\"]}]"

            // Collects events until the relay signals the end of stored events, or gives up after 10 s
            return withTimeoutOrNull(10_000L) {
                suspendCancellableCoroutine<Unit> { cont ->
                    conn.connect(
                        reqJson,
                        config,
                        onEvent = { json ->
                            resultsList.add(json)
                        },
                        onEose = {
                            if (cont.isActive) cont.resume(Unit)
                        }
                    )
                    // On timeout this closes the connection right away, and the finally block
                    // closes it again.
                    cont.invokeOnCancellation { conn.close() }
                }
                resultsList
            }
        } finally {
            conn.close()
        }
    }
}
