/*
 * The shared pool the service graph hands, as one instance, to NostrService, FeedRepository,
 * InterestListService and BlockedHostSync (ComponentFactory takes it from ServiceRegistry2). No
 * file held it; it is written from those constructors, as the no-argument singleton they share,
 * and from ThreadEngagementSubscriber, which asks one relay for one subscription through
 * FeedRepository.clock.subscribe.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class ConnectionPool {

    /**
     * Sends ["REQ", subscriptionID, requests...] to the relay [relayID] on a socket of its own and
     * hands each EVENT frame of the subscription, as its text, to [sink] (a suspend lambda over the
     * frame, as ThreadEngagementCollector is), until the relay sends EOSE or CLOSED, the socket
     * fails or closes, or [timeoutMs] runs out; then it closes the subscription and the socket.
     * Answers [RelayStatus.SKIPPED] for a URL that is not ws:// or wss://, [RelayStatus.FAILED]
     * when the socket failed or the relay closed the subscription, [RelayStatus.DONE] otherwise.
     */
    suspend fun subscribe(
        relayID: String,
        subscriptionID: String,
        requests: List<String>,
        timeoutMs: Long,
        sink: Function2<Any?, Any?, Any?>,
    ): RelayStatus {
        val url = relayID.trim()
        if (!url.startsWith("wss://") && !url.startsWith("ws://")) return RelayStatus.SKIPPED
        // Frames of the subscription in arrival order; null marks a failed or closed socket.
        val frames = Channel<String?>(Channel.UNLIMITED)
        val socket = NetworkConfig.httpClient.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send("[\"REQ\",\"" + subscriptionID + "\"," + requests.joinToString(",") + "]")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                frames.trySend(text)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                frames.trySend(null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                frames.trySend(null)
            }
        })
        try {
            val status = withTimeoutOrNull(timeoutMs) {
                var ended: RelayStatus? = null
                while (ended == null) {
                    val text = frames.receive()
                    if (text == null) {
                        ended = RelayStatus.FAILED
                        continue
                    }
                    val frame = runCatching { Json.parseToJsonElement(text) as? JsonArray }.getOrNull() ?: continue
                    if ((frame.getOrNull(1) as? JsonPrimitive)?.content != subscriptionID) continue
                    when ((frame.getOrNull(0) as? JsonPrimitive)?.content) {
                        "EVENT" -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> sink.invoke(text, continuation) }
                        "EOSE" -> ended = RelayStatus.DONE
                        "CLOSED" -> ended = RelayStatus.FAILED
                    }
                }
                ended
            }
            return status ?: RelayStatus.DONE
        } finally {
            socket.send("[\"CLOSE\",\"" + subscriptionID + "\"]")
            socket.close(1000, null)
            frames.close()
        }
    }

    /**
     * Starts the REQ frames [requests] on every connected relay client (RelayClient2.clients): one
     * job in [scope] a client, which sends them each time the client is connected, so a reconnect
     * opens them again; cancelling the job stops that (GlobeArcSubscription: a reading).
     */
    fun startAll(requests: List<String>, scope: CoroutineScope): List<Job> =
        RelayClient2.clients.values.map { client ->
            scope.launch {
                client.connectionState.collect { state ->
                    if (state == RelayStatus2.CONNECTED) requests.forEach(client::send)
                }
            }
        }
}
