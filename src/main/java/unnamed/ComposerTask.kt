/*
 * The two jobs NoteComposerViewModel launches in its own scope. Kind 0 is the autosave that
 * scheduleAutosave restarts on every edit: after a two-second pause it saves the draft (the job is
 * cancelled and replaced while typing goes on, so only the last pause saves). Kind 1 runs for the
 * model's lifetime from its constructor: it collects the text state and hands each text to
 * SuspendTask2 kind 4, which marks the draft changed and restarts the autosave. The round-4 file
 * DelayedActionCoroutine holds the same two bodies (saveAfterDelay, watchText) in another form.
 * No file held it; written from the view model's two launches and their comments.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ComposerTask(
    private val viewModel: NoteComposerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                delay(AUTOSAVE_DELAY_MS)
                viewModel.saveDraft()
            }
            else -> viewModel.textFlow.collect(SuspendTask2(viewModel, 4))
        }
    }

    companion object {
        /** The pause after the last edit before the draft is saved. */
        const val AUTOSAVE_DELAY_MS = 2000L
    }
}
