/*
 * FeedController.loadMoreReplies's page of replies (kind 2): asks the read relays for the notes that reply
 * to the event (kinds 1 and 1111 tagging it) written before the oldest reply the thread holds, and merges
 * them as the thread subscription's notes are (ThreadFetchCallback kind 2), loading set while it asks.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FeedTimeoutJob(
    private val controller: FeedController,
    private val eventId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val replies = controller.replyNotesState.value as List<FeedNote>
        val oldest = replies.filter { it.parentEventId == eventId }.minOfOrNull { it.createdAt.time / 1000L }
        val until = if (oldest == null) "" else ",\"until\":$oldest"
        val filter = "{\"kinds\":[1,1111],\"#e\":[${quotedList(listOf(eventId))}],\"limit\":50$until}"
        controller.loadingState.value = true
        val events = controller.relayPool.fetchEvents(listOf(filter), controller.relayPool.relayUrls())
        val notes = events.map { FeedNote.fromEvent(it.id, it.pubkey, it.content, it.tags, it.createdAt, it.kind) }
        ThreadFetchCallback(controller, controller.rootNoteState.value as FeedNote?, 2.toByte()).invoke(notes)
    }
}
