/*
 * The composer's own action (NoteComposerViewModel.composerAction, built with the model and no
 * completion): run, it writes out the composer's pending draft, as flushDraft does.
 */
package unnamed

import kotlin.coroutines.Continuation

class ComposerAction(
    private val model: NoteComposerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.flushDraft()
    }
}
