/*
 * What FeedController does with the events its fetches bring back (the forms its constructor and
 * openThread hand to NostrService.fetchEventById and to the thread subscription):
 * kind 0, the repost's target fetched by id: opens the target, or the repost itself when the fetch
 * timed out (a null result);
 * kind 1, the thread's note fetched by id when it was not held locally: opens it, or marks the
 * thread as failed when the fetch timed out;
 * kind 2, the thread subscription's kept notes: stores them as replies and rebuilds the ancestor
 * chain of the open note, and the thread's gap flag (error) with it.
 * Every kind clears the loading flag.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class ThreadFetchCallback(
    private val controller: FeedController,
    private val note: FeedNote?,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind.toInt()) {
            0, 1 -> {
                val event = result as? NostrEvent
                controller.loadingState.value = false
                if (event != null) {
                    val fetched = FeedNote.fromEvent(event.id, event.pubkey, event.content, event.tags, event.createdAt, event.kind)
                    controller.openThread(fetched, true)
                } else if (kind.toInt() == 0 && note != null) {
                    controller.openThread(note, true)
                } else {
                    controller.errorState.value = true
                    controller.threadLoadedState.value = true
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val notes = (result as? List<FeedNote>).orEmpty()
                controller.storeReplies(notes)
                val root = controller.rootNoteState.value as? FeedNote ?: note
                if (root != null) {
                    @Suppress("UNCHECKED_CAST")
                    val chain = controller.buildThreadChain(root, controller.replyNotesState.value as List<FeedNote>)
                    controller.threadNotesState.value = chain
                    // The gap flag follows the rebuilt chain as openThread sets it: it clears once the
                    // chain reaches the thread's root.
                    val top = chain.firstOrNull() as FeedNote?
                    controller.errorState.value = root.parentEventId != null && (top == null || top.parentEventId != null)
                }
                controller.loadingState.value = false
            }
        }
    }

    companion object {
        /** The blocked pubkeys, worked out again from the repository each time the settings change. */
        @JvmStatic
        fun blockedFlow(settings: StateFlow<*>, controller: FeedController): Flow<Set<String>> =
            settings.map { controller.noteRepository.blockedPubkeys() }
    }
}
