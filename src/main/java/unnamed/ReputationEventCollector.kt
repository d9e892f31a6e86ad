/*
 * Reads a relay connection's inbound frames for VaultEventTask: the first event that answers the
 * Vertex request [event] (it tags the request) completes [loadJob] with the reply about [pubkey]
 * (VertexReputation.parseReply). Frames that aren't events, or events for something else, are
 * passed over. No file held the name; it is written from that caller.
 */
package unnamed

import com.jaldafen.data.model.VertexReputation
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

class ReputationEventCollector(
    private val scope: CoroutineScope,
    private val service: NostrService,
    private val reputation: VertexReputation,
    private val event: NostrEvent,
    private val pubkey: String,
    private val loadJob: CompletableDeferred<VertexReputation.Reply>,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val frame = runCatching { Json.parseToJsonElement(value) as? JsonArray }.getOrNull() ?: return
        if ((frame.getOrNull(0) as? JsonPrimitive)?.contentOrNull != "EVENT") return
        val reply = (frame.getOrNull(2) as? JsonObject)
            ?.let { runCatching { json.decodeFromJsonElement(NostrEvent.serializer(), it) }.getOrNull() }
            ?: return
        if (reply.kind != 6312 && reply.kind != 7000) return
        if (reply.tags.any { it.size > 1 && it[0] == "e" && it[1] == event.id }) loadJob.complete(reputation.parseReply(reply, pubkey))
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
