/*
 * Speaks a relay protocol over a websocket using JSON array frames: EVENT to publish, AUTH to
 * answer a challenge, and REQ and CLOSE to read events. Incoming messages arrive on eventChannel,
 * which has unlimited capacity, and helper coroutines wait on them under timeouts. socket must be
 * assigned before any call. closeChannels ends every reader of the channel.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import okhttp3.WebSocket

class RelaySocketClient(
    val defaultRelayUrl: String,
    val relayHost: String?,
    val signer: (Int, List<List<String>>) -> String?,
) {
    lateinit var socket: WebSocket
    val eventChannel = Channel<Any>(Int.MAX_VALUE)
    val signerContext = Job()
    /** The relay's AUTH challenge, as the listener receives it. */
    val closeSignal = CompletableDeferred<String>()
    val listener: RelayWebSocketListener = RelayWebSocketListener(this, 0)
    suspend fun sendEvent(client: RelaySocketClient, eventJson: String): Any? {
        // Returns null without waiting when no id can be read from the JSON or the send fails. It
        // also returns null when no reply for that id arrives within 15000 ms.
        val eventId = RelayConnectionCompanion.eventId(eventJson) ?: return null
        val sent = client.socket.send("[\"EVENT\",$eventJson]")
        return if (!sent) null else withTimeoutOrNull(15000L) { client.awaitOk(eventId) }
    }
    // ── Authentication ─────────────────────────────────────────────────────
    suspend fun authenticate(timeout: Long): Boolean {
        val challenge = withTimeoutOrNull(timeout) { closeSignal.await() } ?: return false
        // The relay tag uses defaultRelayUrl when relayHost is null or empty, and otherwise builds
        // the URL from relayHost.
        val signerResponse = signer(
            22242,
            listOf(
                listOf(
                    "relay",
                    if (relayHost.isNullOrEmpty()) defaultRelayUrl else "ws://$relayHost.fips/files"
                ),
                listOf("challenge", challenge)
            )
        ) ?: return false
        val signedEvent = RelayConnectionCompanion.eventId(signerResponse) ?: return false
        if (!socket.send("[\"AUTH\",$signerResponse]")) return false
        // The reply is matched by the id of the signed event. The result is true only when it
        // arrives in time and is accepted.
        val reply = withTimeoutOrNull(timeout) { awaitOk(signedEvent) }
        return reply != null && reply.first
    }
    fun disconnect() { socket.close(1000, null); closeChannels() }
    fun closeChannels() { eventChannel.close(null); signerContext.cancel(null) }
    suspend fun requestEvents(subscriptionId: String, filter: JsonObject, timeout: Long): List<Any>? {
        if (!socket.send("[\"REQ\",\"$subscriptionId\",$filter]")) return null
        val events = mutableListOf<Any>()
        val success = withTimeoutOrNull(timeout) { collectUntilEose(subscriptionId, events) }
        socket.send("[\"CLOSE\",\"$subscriptionId\"]")
        // CLOSE is sent even after a timeout, and a timeout returns null rather than the events
        // collected so far.
        return if (success == true) events else null
    }
    suspend fun subscribe(subscriptionId: String, filter: JsonObject, handler: FlowCollector<JsonObject>) {
        if (!socket.send("[\"REQ\",\"$subscriptionId\",$filter]")) return
        // Items are cast to JsonArray and taken from the shared channel, so messages for other
        // subscriptions are consumed and dropped. The loop ends on CLOSED or when the channel is
        // closed.
        for (item in eventChannel) {
            val message = item as JsonArray
            // message[0] is the message type, message[1] the subscription id
                if (RelayConnectionCompanion.stringAt(message, 1) == subscriptionId) {
                when (RelayConnectionCompanion.stringAt(message, 0)) {
                    "EVENT" -> {
                        val event = message.getOrNull(2) as? JsonObject ?: continue
                        handler.emit(event)
                    }
                    "CLOSED" -> return
                }
            }
        }
    }
    /** The relay's OK for [eventId] as (accepted, message); other messages are dropped. Null once the channel closes. */
    private suspend fun awaitOk(eventId: String): Pair<Boolean, String>? {
        for (item in eventChannel) {
            val message = item as JsonArray
            if (RelayConnectionCompanion.stringAt(message, 0) == "OK" && RelayConnectionCompanion.stringAt(message, 1) == eventId) {
                val accepted = (message.getOrNull(2) as? JsonPrimitive)?.booleanOrNull ?: false
                return Pair(accepted, RelayConnectionCompanion.stringAt(message, 3) ?: "")
            }
        }
        return null
    }
    /** Adds the events of [subscriptionId] to [events] until its EOSE (true); false once the channel closes. */
    private suspend fun collectUntilEose(subscriptionId: String, events: MutableList<Any>): Boolean {
        for (item in eventChannel) {
            val message = item as JsonArray
            if (RelayConnectionCompanion.stringAt(message, 1) != subscriptionId) continue
            when (RelayConnectionCompanion.stringAt(message, 0)) {
                "EVENT" -> message.getOrNull(2)?.let { events.add(it) }
                "EOSE" -> return true
            }
        }
        return false
    }
}
