/*
 * FeedController.loadParent's fetch (kind 8), on the parent tracker's scope: marks the thread's parent
 * load as running (refreshing), asks the relays for the parent's event by id (NostrService.fetchEventById,
 * which gives up after its own timeout), keeps its raw JSON and the note in the repository, takes the id
 * out of the tracker's pending set and hands the note (null when no relay had it) to the loaded-parent
 * callback (RelayTaskContinuation kind 12). The id stays in the requested set, so it is asked once.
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

class ParentFetchTask(
    private val tracker: RelayTracker,
    private val parentEventId: String,
    private val onLoaded: RelayTaskContinuation,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = tracker.config
        withContext(Dispatchers.Main.immediate) { onLoaded.parentLoading() }
        val event = suspendCancellableCoroutine<NostrEvent?> { cont ->
            repository.accountKeys.fetchEventById(
                parentEventId,
                { id, json -> repository.putNoteAlias(id as String, json as String) },
                { result -> if (cont.isActive) cont.resume(result as? NostrEvent); Unit },
            )
        }
        val parent = event?.let { FeedNote.fromEvent(it.id, it.pubkey, it.content, it.tags, it.createdAt, it.kind) }
        tracker.synchronizedUrls.remove(parentEventId)
        withContext(Dispatchers.Main.immediate) {
            if (parent != null) repository.cacheNote(parent)
            onLoaded.parentLoaded(parent)
        }
    }
}
