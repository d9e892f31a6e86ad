/*
 * Started by NoteComposerViewModel when the note it quotes is only a placeholder (no content) and
 * its fetch has been asked of the relays: the job looks the note up in the repository every
 * POLL_MS until the full note is there or WAIT_MS have passed, and then shows it as the quoted
 * note (with its author's profile), unless another note has been quoted in the meantime.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class QuoteFetch(
    private val viewModel: NoteComposerViewModel,
    private val note: FeedNote,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val full = withTimeoutOrNull(WAIT_MS) {
            var found: FeedNote? = null
            while (found == null) {
                found = viewModel.noteRepository.findNote(note.id)?.takeIf { it.content.isNotEmpty() }
                if (found == null) delay(POLL_MS)
            }
            found
        } ?: return
        if ((viewModel.quotedNoteState.value as? FeedNote)?.id == note.id) viewModel.setQuotedNote(full)
    }

    companion object {
        const val POLL_MS = 500L
        const val WAIT_MS = 10_000L
    }
}
