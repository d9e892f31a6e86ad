/*
 * FeedController's refresh jobs. Kind 5, launched once a thread opens: asks the read relays again
 * for the thread's notes (the root and opened note by id, the notes tagging them) and merges them as
 * the thread subscription's notes are (ThreadFetchCallback kind 2). Kinds 0 and 1 run for the
 * controller's life: 0 asks again whenever the read relays change; 1 drops the replies of the
 * authors a change of the muted set adds.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

internal class ThreadRefreshTask(
    private val controller: FeedController,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The form FeedController launches; the completion is unused. */
    constructor(controller: FeedController, completion: Continuation<*>?, kind: Byte) : this(controller, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> controller.configRepository.configFlow.map { it.readRelays }.distinctUntilChanged().drop(1).collect { refresh() }
            1 -> controller.mutedPubkeys.drop(1).collect { muted ->
                @Suppress("UNCHECKED_CAST")
                val replies = controller.replyNotesState.value as List<FeedNote>
                controller.replyNotesState.value = replies.filterNot { (muted as Set<*>).contains(it.pubkey) }
            }
            else -> refresh()
        }
    }

    private suspend fun refresh() {
        val note = controller.rootNoteState.value as FeedNote? ?: return
        val ids = listOf(note.threadRootId, note.effectiveEventId).distinct()
        val quoted = quotedList(ids)
        val filters = listOf("{\"ids\":[$quoted]}", "{\"kinds\":[1,1111],\"#e\":[$quoted],\"limit\":200}")
        val events = controller.relayPool.fetchEvents(filters, controller.relayPool.relayUrls())
        val notes = events.map { FeedNote.fromEvent(it.id, it.pubkey, it.content, it.tags, it.createdAt, it.kind) }
        if (notes.isNotEmpty()) ThreadFetchCallback(controller, note, 2.toByte()).invoke(notes)
    }
}
