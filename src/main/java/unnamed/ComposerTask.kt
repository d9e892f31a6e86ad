/*
 * The two jobs NoteComposerViewModel launches in its own scope. Kind 0 is the autosave that
 * scheduleAutosave restarts on every edit: after a two-second pause it saves the draft (the job is
 * cancelled and replaced while typing goes on, so only the last pause saves). Kind 1 runs for the
 * model's lifetime from its constructor: it collects the text state and hands each text to
 * SuspendTask2 kind 4, which marks the draft changed and restarts the autosave. No file held it;
 * written from the view model's two launches: the bodies are the first commit's
 * DelayedActionCoroutine (saveAfterDelay, watchText), which it runs.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ComposerTask(
    private val viewModel: NoteComposerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> DelayedActionCoroutine(viewModel).saveAfterDelay()
            else -> DelayedActionCoroutine(viewModel).watchText()
        }
    }
}
