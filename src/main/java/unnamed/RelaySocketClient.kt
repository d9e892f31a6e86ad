/*
 * Speaks a relay protocol over a websocket using JSON array frames: EVENT to publish, AUTH to
 * answer a challenge, and REQ and CLOSE to read events. Incoming messages arrive on eventChannel,
 * which has unlimited capacity, and helper coroutines wait on them under timeouts. socket must be
 * assigned before any call. closeChannels ends every reader of the channel.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

class RelaySocketClient(
    val defaultRelayUrl: String,
    val relayHost: String?,
    val signer: (Int, List<List<String>>) -> String?,
) {
    lateinit var socket: RelaySocket
    val eventChannel = Channel<Any>(Int.MAX_VALUE)
    val signerContext = DirectMessageRowKt.createJob()
    val listener: RelayWebSocketListener = RelayWebSocketListener(this, 0)
    suspend fun sendEvent(client: RelaySocketClient, eventJson: String): Any? {
        // Returns null without waiting when no id can be read from the JSON or the send fails. It
        // also returns null when no reply for that id arrives within 15000 ms.
        val eventId = RelayConnectionCompanion.eventId(eventJson) ?: return null
        val sent = client.socket.send("[\"EVENT\",$eventJson]")
        return if (!sent) null else SyncStatusCard.withTimeoutOrNull(15000L, FlowBuilder(client, eventId, null, 13))
    }
    // ── Authentication ─────────────────────────────────────────────────────
    suspend fun authenticate(timeout: Long): Boolean {
        val challenge = SyncStatusCard.withTimeoutOrNull(timeout, LocalDvmLoad(this, null, 12)) as String? ?: return false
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
        val reply = SyncStatusCard.withTimeoutOrNull(timeout, FlowBuilder(this, signedEvent, null, 13)) as AuthorInfo?
        return reply != null && reply.accepted as Boolean
    }
    fun disconnect() { socket.close(1000, null); closeChannels() }
    fun closeChannels() { eventChannel.close(null); signerContext.cancel(null) }
    suspend fun requestEvents(subscriptionId: String, filter: JsonObject, timeout: Long): List<Any>? {
        if (!socket.send("[\"REQ\",\"$subscriptionId\",$filter]")) return null
        val events = mutableListOf<Any>()
        val success = SyncStatusCard.withTimeoutOrNull(timeout, AvatarBatchLambda(this, subscriptionId, events, null, 4)) as Boolean?
        socket.send("[\"CLOSE\",\"$subscriptionId\"]")
        // CLOSE is sent even after a timeout, and a timeout returns null rather than the events
        // collected so far.
        return if (success == true) events else null
    }
    suspend fun subscribe(subscriptionId: String, filter: JsonObject, handler: FilesLiveHandler) {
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
                        handler.invoke(event)
                    }
                    "CLOSED" -> return
                }
            }
        }
    }
}
