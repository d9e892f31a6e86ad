/*
 * What the composer route's host does with the composer's drafts (ComposerCallbacks; no file held
 * an implementation, so it is written plainly from the interface's callers): each draft of the
 * composer is kept under one id in the account's file of the draft store (ComposerDraftStore,
 * files/ComposerDrafts), with its cover when the cover is a file; "discard" deletes it, a saved
 * draft that the composer opens takes over its id, and the restore dialog lists the account's
 * drafts of the composer's kind, newest first. ku1 gives it to the composer's ListingViewModel.
 */
package unnamed

import android.net.Uri
import com.jaldafen.ui.screens.ComposerDraft
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

class ComposerDraftCallbacks(
    private val store: ComposerDraftStore,
    private val owner: String,
    private val kind: DraftKind,
    private val cover: () -> Uri?,
) : ComposerCallbacks {
    /** The id the composer's draft is saved under. */
    var draftId: String = UUID.randomUUID().toString()
        private set

    override var existingDraft: ComposerDraft? = null
        private set

    override fun discardDraft() {
        store.deleteDraft(draftId, owner)
    }

    override fun saveDraft(draft: ComposerDraft, scope: CoroutineScope?) {
        val coverFile = cover()?.takeIf { it.scheme == "file" }?.path?.let { File(it) }
        val stamped = ComposerDraft(
            draft.kind, draftId, System.currentTimeMillis(), draft.title, draft.summary, draft.body, coverFile != null,
            if (coverFile != null) draft.coverMime else null, draft.prepTime, draft.cookTime, draft.servings,
            draft.ingredients, draft.directions, draft.categories, draft.question, draft.options, draft.multipleChoice,
            draft.closing, draft.customEnd,
        )
        store.saveDraft(stamped, coverFile, owner)
    }

    override fun markOpened(draft: ComposerDraft) {
        draftId = draft.id
        existingDraft = draft
    }

    @Suppress("UNCHECKED_CAST")
    override fun savedDrafts(store: ComposerDraftStore): List<ComposerDraft> =
        store.findDrafts(kind, owner) as List<ComposerDraft>

    override fun coverFile(draft: ComposerDraft): File? =
        store.coverFile(draft.id, owner).takeIf { draft.hasCover && it.exists() }
}
