/*
 * FeedController.fetchNote's two halves (run after a thread opens and again shortly after a zap
 * went out): RawEventFetchTask fetches the note's event by id once more through the relay hub
 * (NostrService.fetchEventById, which gives up after its own timeout), keeps its raw JSON and the
 * note in the repository, and hands the note to ThreadNoteRefresh, which puts the fresh copy in
 * place of the controller's older one: the open thread's note and a reply with the same id. A
 * fetch that found nothing changes nothing. (fetchNote named the callback CombinedCountSuspend
 * kind 3, an R8-merged name.)
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.service.NostrEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class RawEventFetchTask(
    private val repository: FeedRepository,
    private val eventId: String,
    private val onFetched: (FeedNote) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val event = suspendCancellableCoroutine<NostrEvent?> { cont ->
            repository.accountKeys.fetchEventById(
                eventId,
                { id, json -> repository.putNoteAlias(id as String, json as String) },
                { result -> if (cont.isActive) cont.resume(result as? NostrEvent); Unit },
            )
        } ?: return
        val note = FeedNote.fromEvent(event.id, event.pubkey, event.content, event.tags, event.createdAt, event.kind)
        withContext(Dispatchers.Main.immediate) {
            repository.cacheNote(note)
            onFetched(note)
        }
    }
}

class ThreadNoteRefresh(private val controller: FeedController) : (FeedNote) -> Unit {
    override fun invoke(note: FeedNote) {
        val root = controller.rootNoteState.value as FeedNote?
        if (root != null && root.id == note.id) controller.rootNoteState.value = note
        @Suppress("UNCHECKED_CAST")
        val replies = controller.replyNotesState.value as List<FeedNote>
        if (replies.any { it.id == note.id }) {
            controller.replyNotesState.value = replies.map { if (it.id == note.id) note else it }
        }
    }
}
