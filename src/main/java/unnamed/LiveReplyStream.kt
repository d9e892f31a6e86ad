/*
 * The pieces liveReplies (RelaySubscriptionContinuation.kt) uses, written from that caller (no file
 * held them): jsonStringArray, a filter's list of strings as a JSON array; and streamReplies, one
 * relay's part of the live replies: a socket of its own sends ["REQ", subscriptionId, filters...]
 * and every event of that subscription goes into [producer], through EOSE and after it, until the
 * producer is closed (its CLOSE is sent then) or the socket fails or closes.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

private val replyJson = Json { ignoreUnknownKeys = true }

/** [values] as a JSON array of strings. */
fun jsonStringArray(values: List<String>): JsonArray = JsonArray(values.map { JsonPrimitive(it) })

/** Streams [relayURL]'s events for [filters] under [subscriptionId] into [producer] (as NostrEvent) until it closes. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun <T> streamReplies(
    store: NostrService,
    relayURL: String,
    subscriptionId: String,
    filters: List<String>,
    producer: ProducerScope<T>,
) {
    val url = relayURL.trim()
    if (!url.startsWith("wss://") && !url.startsWith("ws://")) return
    // Frames in arrival order; null marks a failed or closed socket.
    val frames = Channel<String?>(Channel.UNLIMITED)
    val socket = NetworkConfig.httpClient.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
            webSocket.send("[\"REQ\",\"" + subscriptionId + "\"," + filters.joinToString(",") + "]")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            frames.trySend(text)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) {
            frames.trySend(null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            frames.trySend(null)
        }
    })
    try {
        while (true) {
            val text = frames.receive() ?: break
            val frame = runCatching { Json.parseToJsonElement(text) as? JsonArray }.getOrNull() ?: continue
            if ((frame.getOrNull(0) as? JsonPrimitive)?.content != "EVENT") continue
            if ((frame.getOrNull(1) as? JsonPrimitive)?.content != subscriptionId) continue
            val event = runCatching { replyJson.decodeFromJsonElement(NostrEvent.serializer(), frame[2]) }.getOrNull() ?: continue
            producer.send(event as T)
        }
    } finally {
        socket.send("[\"CLOSE\",\"" + subscriptionId + "\"]")
        socket.close(1000, null)
    }
}
