/*
 * A merged group of relay tasks, chosen by kind. Kind 21 (VertexReputationRequest) sends a signed
 * Vertex request on the given relay connection, then asks under the task id for Vertex's answers to
 * it (kind 6312, or 7000 for an error, tagging the request); ReputationEventCollector reads them.
 * The other kinds (a thread's loaded parent, a search step, the reply-author list) are built with
 * the files that make them. No file held the name; it is written from that caller.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

class RelayTaskContinuation(
    private val relays: RelayClient2,
    private val taskId: String,
    private val event: NostrEvent,
    private val client: NostrService,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            21 -> {
                relays.send("[\"EVENT\"," + Json.encodeToString(NostrEvent.serializer(), event) + "]")
                relays.send("[\"REQ\",\"$taskId\",{\"kinds\":[6312,7000],\"#e\":[\"${event.id}\"]}]")
            }
        }
    }
}
