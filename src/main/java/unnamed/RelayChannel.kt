/*
 * One websocket to one relay, shared by the requests sent to it (NostrRelayClient keeps one per
 * URL). send puts a frame on the socket, opening it first when needed, and waits for the answer
 * that belongs to the frame's key: for an EVENT, the relay's OK for that event id (an OkReply);
 * for a REQ, the events of that subscription up to its EOSE or CLOSED (an EventsResult, after
 * which the subscription is closed). A NIP-42 AUTH challenge is answered with the event that the
 * request's auth callback signs for it; an OK or CLOSED that says "auth-required:" sends the frame
 * once more after that answer. No answer within the timeout, or a socket that fails, gives null.
 * No file held it; it is written from its caller.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class RelayChannel(
    @JvmField val url: String,
    private val http: OkHttpClient = NetworkConfig.httpClient,
) {
    /** A relay's OK for an event: whether it was [accepted], and its [message]. */
    class OkReply(@JvmField val accepted: Boolean, @JvmField val message: String)

    /** A request waiting for its answer. */
    private class Pending(
        val kind: MessageKind,
        val frame: String,
        val auth: suspend (String) -> Any?,
    ) {
        val events = ArrayList<JsonElement>()
        val answer = CompletableDeferred<Any?>()
        var resent = false
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val openLock = Mutex()
    private val pending = ConcurrentHashMap<String, Pending>()

    @Volatile
    private var socket: WebSocket? = null

    @Volatile
    private var opened: CompletableDeferred<Boolean>? = null

    /** The last AUTH challenge the relay sent, or null. */
    @Volatile
    var challenge: String? = null
        private set

    /**
     * Sends [frame] (an EVENT or REQ, per [kind]) keyed by [key] (the event id or subscription id)
     * and gives its answer: an OkReply, an EventsResult, or null when none came within
     * [timeoutMillis]. [auth] signs the AUTH event for a challenge (null: no answer).
     */
    suspend fun send(
        key: String,
        kind: MessageKind,
        frame: String,
        auth: suspend (String) -> Any?,
        timeoutMillis: Long,
    ): Any? {
        val request = Pending(kind, frame, auth)
        if (kind == MessageKind.EVENT) {
            // The same event already on its way to this relay (the hub's own publish of an event that its caller also
            // sends): the relay's one OK for that id answers both, so this send waits for it rather than putting a second
            // request under the same key, which would leave one of the two without an answer until its timeout.
            val earlier = pending.putIfAbsent(key, request)
            if (earlier != null) return withTimeoutOrNull(timeoutMillis) { earlier.answer.await() }
        } else {
            pending[key] = request
        }
        try {
            return withTimeoutOrNull(timeoutMillis) {
                val ws = open() ?: return@withTimeoutOrNull null
                ws.send(frame)
                request.answer.await()
            }
        } finally {
            pending.remove(key, request)
            if (kind == MessageKind.REQ) socket?.send("[\"CLOSE\",\"$key\"]")
        }
    }

    /** Closes the socket; waiting requests end with null. */
    fun close() {
        socket?.close(1000, null)
        socket = null
        pending.values.forEach { it.answer.complete(null) }
    }

    /** The open socket, opening it first when there is none; null when it can't be opened. */
    private suspend fun open(): WebSocket? = openLock.withLock {
        socket?.let { ws -> if (opened?.await() == true) return@withLock ws }
        val ready = CompletableDeferred<Boolean>()
        opened = ready
        val ws = http.newWebSocket(Request.Builder().url(url).build(), Listener())
        socket = ws
        if (ready.await()) ws else { socket = null; null }
    }

    private inner class Listener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            opened?.complete(true)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val frame = runCatching { Json.parseToJsonElement(text) as JsonArray }.getOrNull() ?: return
            val type = frame.getOrNull(0)?.jsonPrimitive?.contentOrNull ?: return
            when (type) {
                "AUTH" -> {
                    val value = frame.getOrNull(1)?.jsonPrimitive?.contentOrNull ?: return
                    challenge = value
                    // Every waiting request carries the same signer; the first one answers.
                    val signer = pending.values.firstOrNull()?.auth ?: return
                    scope.launch { answerAuth(webSocket, signer, value) }
                }
                "EVENT" -> {
                    val id = frame.getOrNull(1)?.jsonPrimitive?.contentOrNull ?: return
                    val event = frame.getOrNull(2) ?: return
                    pending[id]?.takeIf { it.kind == MessageKind.REQ }?.let { synchronized(it.events) { it.events.add(event) } }
                }
                "EOSE" -> {
                    val id = frame.getOrNull(1)?.jsonPrimitive?.contentOrNull ?: return
                    pending[id]?.let { request -> request.answer.complete(EventsResult(synchronized(request.events) { request.events.toList() })) }
                }
                "CLOSED" -> {
                    val id = frame.getOrNull(1)?.jsonPrimitive?.contentOrNull ?: return
                    val message = frame.getOrNull(2)?.jsonPrimitive?.contentOrNull ?: ""
                    val request = pending[id] ?: return
                    if (!retryAfterAuth(webSocket, request, message)) {
                        request.answer.complete(EventsResult(synchronized(request.events) { request.events.toList() }))
                    }
                }
                "OK" -> {
                    val id = frame.getOrNull(1)?.jsonPrimitive?.contentOrNull ?: return
                    val accepted = frame.getOrNull(2)?.jsonPrimitive?.booleanOrNull ?: false
                    val message = frame.getOrNull(3)?.jsonPrimitive?.contentOrNull ?: ""
                    val request = pending[id] ?: return
                    if (accepted || !retryAfterAuth(webSocket, request, message)) {
                        request.answer.complete(OkReply(accepted, message))
                    }
                }
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            ended(webSocket)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            ended(webSocket)
        }

        private fun ended(webSocket: WebSocket) {
            opened?.complete(false)
            if (socket === webSocket) socket = null
            pending.values.forEach { it.answer.complete(null) }
        }
    }

    /** Signs the AUTH event for [value] with [signer] and sends it. */
    private suspend fun answerAuth(webSocket: WebSocket, signer: suspend (String) -> Any?, value: String): Boolean {
        val signed = runCatching { signer(value) }.getOrNull() ?: return false
        val json = if (signed is NostrEvent) HashHelper.toJson(signed) else signed.toString()
        return webSocket.send("[\"AUTH\",$json]")
    }

    /**
     * For an answer that says "auth-required:", answers the last challenge and sends the request's
     * frame once more; whether it did.
     */
    private fun retryAfterAuth(webSocket: WebSocket, request: Pending, message: String): Boolean {
        if (!message.startsWith("auth-required:") || request.resent) return false
        val value = challenge ?: return false
        request.resent = true
        scope.launch {
            if (answerAuth(webSocket, request.auth, value)) webSocket.send(request.frame)
            else request.answer.complete(null)
        }
        return true
    }
}
