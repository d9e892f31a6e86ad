/*
 * The composer's post as a coroutine (DispatchingLambda 24 launches it on the PendingPostManager's
 * scope, keyed by the draft). No file held it; it is written from that caller (a reading): its
 * arguments are PublishNoteAction's (the view model, the posting lock taken at the tap, the saved
 * draft's time, what runs once the note went out, the text), so it runs that publish attempt.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PostNoteTask(
    private val viewModel: NoteComposerViewModel,
    private val lock: PostingAccount.Lock,
    private val draftTimestamp: Long?,
    private val onSent: () -> Unit,
    private val noteText: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PublishNoteAction(viewModel, lock, draftTimestamp, onSent, noteText).run()
    }
}
