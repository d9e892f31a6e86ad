/*
 * One pooled connection to a relay, as RelayWebSocketListener (kind 3) and RelayMonitor drive it:
 * the current socket under lock (a callback from any other socket is stale), the connection state
 * and the count of opens, the last activity time that the watchdog reads, the inbound text
 * messages, and the monitor job of the current socket. Persistent clients stand in the shared
 * clients map under their normalized URL while connected. The pool and feed (NostrRelayPool,
 * FeedSubscriptions) create it; connect opens its socket, send writes a frame on it and disconnect
 * closes it.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import okhttp3.WebSocket

class RelayClient2(
    @JvmField val relayUrl: String,
    @JvmField val scope: CoroutineScope,
    @JvmField val persistent: Boolean = false,
    @JvmField val http: OkHttpClient = NetworkConfig.httpClient,
) {
    @JvmField val lock = Any()

    /** The socket whose callbacks count; set and cleared under [lock]. */
    @JvmField @Volatile var socket: WebSocket? = null
    @JvmField val connectionState = MutableStateFlow(RelayStatus2.INITIAL)
    /** The same flow as [connectionState], under the name signerRequestCoroutine reads. */
    val stateHolder: MutableStateFlow<RelayStatus2> get() = connectionState
    @JvmField val attemptCounter = MutableStateFlow(0)
    @JvmField @Volatile var connectedAt = 0L
    @JvmField @Volatile var lastActivity = 0L

    /** Seconds before the next connect; a 429 raises it to 10. */
    @JvmField @Volatile var retryDelay = 0

    /** Numbers the watchdog's probe subscriptions (nv-wd-1, nv-wd-2 ...). */
    @JvmField var pingCounter = 0
    @JvmField val inbound = MutableSharedFlow<String>(extraBufferCapacity = Int.MAX_VALUE)

    /** The RelayMonitor watching the current socket. */
    @JvmField @Volatile var job: Job? = null

    fun isCurrent(socket: WebSocket): Boolean = synchronized(lock) { this.socket === socket }

    /**
     * Opens a socket to the relay, its callbacks taken by RelayWebSocketListener (kind 3), unless
     * one is already open or the relay's host is still held back after refused connections (the
     * hold-until time that the listener records in BackoffTracker; relays on this device or
     * network are never held).
     */
    fun connect() {
        synchronized(lock) {
            if (socket != null) return
            if (!RelayUrlPolicy.isExempt(relayUrl)) {
                val hold = synchronized(BackoffTracker.gate) { BackoffTracker.positions[BackoffTracker.hostKey(relayUrl)] }
                if (hold != null && hold.timeSinceStartMs > System.currentTimeMillis()) return
            }
            socket = http.newWebSocket(Request.Builder().url(relayUrl).build(), RelayWebSocketListener(this, 3))
        }
    }

    /** Writes one text frame on the open socket; false when there is none or it is closing. */
    fun send(text: String): Boolean = socket?.send(text) ?: false

    /** Closes the socket normally and detaches it, as the listener does when the relay closes it. */
    fun disconnect() {
        val closing = synchronized(lock) {
            val current = socket
            socket = null
            if (persistent) clients.remove(RelayUrlUtils.normalizeUrl(relayUrl), this)
            current
        }
        closing?.close(1000, null)
        connectionState.value = RelayStatus2.DISCONNECTED
        cleanup()
    }

    /**
     * Sends [request] (a REQ frame for [subscriptionId]) and passes each event that the relay sends
     * for that subscription to [onEvent], returning once the relay sends EOSE or CLOSED for it.
     * Opens the socket first when none is open; returns at once when it can't be sent. The caller
     * bounds the wait and disconnects (HashtagSuggestViewModel.fetchHashtagSuggestions).
     */
    suspend fun query(subscriptionId: String, request: String, onEvent: (JsonObject) -> Unit) {
        coroutineScope {
            val done = CompletableDeferred<Unit>()
            // Collects before the request goes out, so no answer is missed.
            val reader = launch(start = CoroutineStart.UNDISPATCHED) {
                inbound.collect { text ->
                    val frame = runCatching { Json.parseToJsonElement(text) as? JsonArray }.getOrNull() ?: return@collect
                    val type = (frame.getOrNull(0) as? JsonPrimitive)?.contentOrNull
                    if ((frame.getOrNull(1) as? JsonPrimitive)?.contentOrNull != subscriptionId) return@collect
                    when (type) {
                        "EVENT" -> (frame.getOrNull(2) as? JsonObject)?.let(onEvent)
                        "EOSE", "CLOSED" -> done.complete(Unit)
                    }
                }
            }
            connect()
            if (send(request)) done.await()
            reader.cancel()
        }
    }

    /** After the socket closed or failed: its monitor stops. */
    fun cleanup() {
        job?.cancel(null)
        job = null
    }

    companion object {
        /** Connected persistent clients by normalized relay URL. */
        @JvmField val clients = ConcurrentHashMap<String, RelayClient2>()
    }
}

enum class RelayStatus2 { INITIAL, CONNECTED, DISCONNECTED }
