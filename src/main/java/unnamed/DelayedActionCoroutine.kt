/*
 * Saves the composer's draft after a two-second pause, and collects its text state without
 * returning.
 */
package unnamed

class DelayedActionCoroutine(
    private val viewModel: NoteComposerViewModel,
) {
    suspend fun saveAfterDelay() {
        Coroutines.delay(2000L)
        viewModel.saveDraft()
    }

    suspend fun watchText(): Nothing {
        val viewModel = viewModel
        viewModel.textState.collect(SuspendTask2(viewModel, 4))
    }
}
