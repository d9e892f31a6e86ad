/*
 * A merged group of relay tasks, chosen by kind. Kind 21 (VertexReputationRequest) sends a signed
 * Vertex request on the given relay connection, then asks under the task id for Vertex's answers to
 * it (kind 6312, or 7000 for an error, tagging the request); ReputationEventCollector reads them.
 * Kind 12 (FeedController.loadParent) is given the thread's loaded parent by ParentFetchTask: it ends the
 * parent load (refreshing) and rebuilds the open thread's chain above it, with the gap flag (error).
 * The other kinds (a search step, the reply-author list) are built with the files that make them. No
 * file held the name; it is written from those callers.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

class RelayTaskContinuation private constructor(
    private val relays: RelayClient2?,
    private val taskId: String,
    private val event: NostrEvent?,
    private val client: NostrService?,
    private val controller: FeedController?,
    private val reply: FeedNote?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    constructor(relays: RelayClient2, taskId: String, event: NostrEvent, client: NostrService, kind: Byte) :
        this(relays, taskId, event, client, null, null, kind)

    constructor(controller: FeedController, parentEventId: String, reply: FeedNote, kind: Byte) :
        this(null, parentEventId, null, null, controller, reply, kind)

    /** Kind 12: the parent's fetch has started. */
    fun parentLoading() {
        controller?.refreshingState?.value = true
    }

    /** Kind 12: the loaded parent (null when no relay had it) reaches the open thread. */
    fun parentLoaded(parent: FeedNote?) {
        val controller = controller ?: return
        controller.refreshingState.value = false
        if (parent == null) return
        val root = controller.rootNoteState.value as? FeedNote ?: reply ?: return
        @Suppress("UNCHECKED_CAST")
        val chain = controller.buildThreadChain(root, controller.replyNotesState.value as List<FeedNote>)
        controller.threadNotesState.value = chain
        val top = chain.firstOrNull() as FeedNote?
        controller.errorState.value = root.parentEventId != null && (top == null || top.parentEventId != null)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            21 -> {
                val relays = relays!!
                val event = event!!
                relays.send("[\"EVENT\"," + Json.encodeToString(NostrEvent.serializer(), event) + "]")
                relays.send("[\"REQ\",\"$taskId\",{\"kinds\":[6312,7000],\"#e\":[\"${event.id}\"]}]")
            }
        }
    }
}
