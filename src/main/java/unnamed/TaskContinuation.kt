/*
 * The note lookup of a live stream card (LiveStreamViews.StreamFromNote, kind 25, launched keyed
 * by the note id): the note is asked of the relays through the feed repository, and when it has
 * not reached the repository's visible notes within ten seconds, the card's lookup-failed flag is
 * set, so the card draws its fallback text.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class TaskContinuation(
    private val feedRepository: FeedRepository,
    private val noteId: String,
    private val lookupFailed: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        feedRepository.fetchNoteById(noteId)
        val found = withTimeoutOrNull(LOOKUP_TIMEOUT_MS) {
            feedRepository.visibleNotes.first { (it as Map<*, *>)[noteId] != null }
        }
        if (found == null) lookupFailed.value = true
    }

    companion object {
        const val LOOKUP_TIMEOUT_MS = 10_000L
    }
}
