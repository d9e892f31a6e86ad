/*
 * One short-lived connection to one relay, as its callers use it: an event fetch by id through an
 * open connection (relayConnectContinuation), a connection opened for one bounded job and closed
 * after it (TimeoutFetch), frames sent on it, and the Json that reads its frames. It opens its socket
 * through a RelayClient2 (connect, send, disconnect, the inbound text frames). No file held it; it
 * is written from its callers.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.OkHttpClient

class RelayConnection(
    @JvmField val url: String,
    @JvmField val scope: CoroutineScope,
    persistent: Boolean = false,
    http: OkHttpClient = NetworkConfig.httpClient,
) : AutoCloseable {

    /** Reads the relay's frames. */
    @JvmField val json: Json = Json { ignoreUnknownKeys = true }

    /** The socket to the relay. */
    @JvmField val client = RelayClient2(url, scope, persistent, http)

    fun send(text: String): Boolean = client.send(text)

    /**
     * Asks the relay for the events [ids] under the subscription [subscriptionId] and hands each
     * event of that subscription to [onEvent], returning once the relay ends the subscription (EOSE
     * or CLOSED). Opens the socket first when none is open.
     */
    suspend fun fetch(subscriptionId: String, ids: List<String>, onEvent: (JsonObject) -> Unit) {
        val filter = JsonObject(mapOf("ids" to JsonArray(ids.map { JsonPrimitive(it) })))
        val request = JsonArray(listOf(JsonPrimitive("REQ"), JsonPrimitive(subscriptionId), filter)).toString()
        client.query(subscriptionId, request, onEvent)
    }

    override fun close() = client.disconnect()

    companion object {
        /**
         * Fetches [ids] from the relay at [relayUrl] through a connection of its own, closed after
         * the relay ends the subscription or after [timeoutMs], whichever comes first.
         */
        suspend fun fetch(relayUrl: String, subscriptionId: String, ids: List<String>, timeoutMs: Long, onEvent: (JsonObject) -> Unit) {
            RelayConnection(relayUrl, CoroutineScope(SupervisorJob() + Dispatchers.IO)).use { connection ->
                withTimeoutOrNull(timeoutMs) { connection.fetch(subscriptionId, ids, onEvent) }
            }
        }
    }
}

/** relayConnectContinuation's collector: a signed event from a relay goes into [results]; an unsigned or unreadable one is dropped. */
internal fun FeedRepository.collectEvent(event: JsonObject, results: ArrayList<Any>) {
    val parsed: NostrEvent = PrivateListRepository.parseEvent(event) ?: return
    results.add(parsed)
}
