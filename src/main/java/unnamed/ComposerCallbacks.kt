/*
 * What a note composer's host does with the composer's draft: drop it, save it (on the given
 * scope, or the host's own when null), or mark a saved draft opened; told when it was posted.
 */
package unnamed

import com.jaldafen.ui.screens.ComposerDraft
import java.io.File
import kotlinx.coroutines.CoroutineScope

interface ComposerCallbacks {
    fun discardDraft()

    fun saveDraft(draft: ComposerDraft, scope: CoroutineScope?)

    /** Marks a saved draft as the one the composer opened. */
    fun markOpened(draft: ComposerDraft)

    /** The draft was posted (PollPublisher): the host drops it. */
    fun onPostSuccess() = discardDraft()

    /**
     * The saved draft the composer was opened with, null for a new post; the leave dialog says
     * "update" rather than "save" for it (DraftDialogs.leaveDraftDialog).
     */
    val existingDraft: ComposerDraft? get() = null

    /**
     * The saved drafts that the composer's restore dialog offers (the host's own kind and account),
     * newest first, read from [store].
     */
    fun savedDrafts(store: ComposerDraftStore): List<ComposerDraft> = emptyList()

    /** The saved cover image of [draft], null when it has none (ComposerScreens.restoreDraft). */
    fun coverFile(draft: ComposerDraft): File? = null
}
