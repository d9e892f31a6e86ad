/*
 * The live thread job FeedController.openThread keeps in threadJob: while the thread is open, the
 * replies that reach the read relays from now on (liveReplies: kinds 1 and 1111 tagging the thread's
 * root or opened note, or its address) are merged into the thread as the thread subscription's notes
 * are (ThreadFetchCallback kind 2). Cancelling the job closes the subscriptions.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.service.NostrEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow

internal class ThreadLiveTask(
    private val controller: FeedController,
    private val threadRootId: String,
    private val effectiveEventId: String,
    private val address: String?,
) : suspend (CoroutineScope) -> Unit {
    /** The form openThread launches (kind 22); the completion is unused. */
    constructor(controller: FeedController, threadRootId: String, effectiveEventId: String, address: String?, completion: Continuation<*>?, kind: Byte) :
        this(controller, threadRootId, effectiveEventId, address)

    override suspend fun invoke(scope: CoroutineScope) {
        val since = System.currentTimeMillis() / 1000L
        val onNotes = ThreadFetchCallback(controller, null, 2.toByte())
        callbackFlow<NostrEvent> { liveReplies(threadRootId, effectiveEventId, address, since, controller.relayPool) }.collect { event ->
            onNotes.invoke(listOf(FeedNote.fromEvent(event.id, event.pubkey, event.content, event.tags, event.createdAt, event.kind)))
        }
    }
}
