/*
 * Saves the composer's draft after a two-second pause, and collects its text state without
 * returning.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedActionCoroutine(
    private val viewModel: NoteComposerViewModel,
) {
    suspend fun saveAfterDelay() {
        delay(2000L)
        viewModel.saveDraft()
    }

    suspend fun watchText(): Nothing {
        val viewModel = viewModel
        viewModel.textState.collect(SuspendTask2(viewModel, 4))
    }
}
