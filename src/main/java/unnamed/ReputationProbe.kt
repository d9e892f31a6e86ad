/*
 * The one attempt of VertexReputationFetcher on its short-lived connection to Vertex's relay: the
 * signed kind-5312 request [event] is sent, then a subscription for Vertex's answer to it (kind
 * 6312, or 7000 for an error, tagging the request), and the first answer is read as the reply
 * about [pubkey] (VertexReputation.parseReply). The fetcher bounds the wait and closes the
 * connection. No file held the name; it is written from that caller.
 */
package unnamed

import com.jaldafen.data.model.VertexReputation
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

class ReputationProbe(
    private val relay: RelayClient,
    private val repository: NostrService,
    private val reputation: VertexReputation,
    private val event: NostrEvent,
    private val pubkey: String,
) : suspend (CoroutineScope) -> VertexReputation.Reply {

    override suspend fun invoke(scope: CoroutineScope): VertexReputation.Reply {
        val subscriptionId = "vertex-" + event.id.take(8)
        val answer = CompletableDeferred<NostrEvent>()
        // Reads before anything is sent, so an early answer is not missed.
        val reader = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            relay.inbound.collect { text ->
                val frame = runCatching { Json.parseToJsonElement(text) as? JsonArray }.getOrNull() ?: return@collect
                if ((frame.getOrNull(0) as? JsonPrimitive)?.contentOrNull != "EVENT") return@collect
                if ((frame.getOrNull(1) as? JsonPrimitive)?.contentOrNull != subscriptionId) return@collect
                val reply = (frame.getOrNull(2) as? JsonObject)
                    ?.let { runCatching { json.decodeFromJsonElement(NostrEvent.serializer(), it) }.getOrNull() }
                    ?: return@collect
                if (reply.tags.any { it.size > 1 && it[0] == "e" && it[1] == event.id }) answer.complete(reply)
            }
        }
        try {
            relay.connect()
            relay.send("[\"EVENT\"," + json.encodeToString(NostrEvent.serializer(), event) + "]")
            relay.send("[\"REQ\",\"$subscriptionId\",{\"kinds\":[6312,7000],\"#e\":[\"${event.id}\"]}]")
            val reply = answer.await()
            relay.send("[\"CLOSE\",\"$subscriptionId\"]")
            return reputation.parseReply(reply, pubkey)
        } finally {
            reader.cancel()
        }
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
