package unnamed

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.jaldafen.ui.screens.ComposerDraft
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Keeping the composer's drafts (ComposerDraftCallbacks over the account's file of the draft store):
 * the composer's draft is saved under one id however often it is saved, listed for its kind, and
 * dropped on discard; a draft the composer opens is the one later saves update; an empty draft is
 * not kept.
 */
@RunWith(RobolectricTestRunner::class)
class ComposerDraftCallbacksTest {
    private val context = RuntimeEnvironment.getApplication() as Context

    private fun article(title: String, body: String) =
        ComposerDraft(DraftKind.ARTICLE, "", 0L, title, "", body, false, null, "", "", "", "", "", "", "", emptyList<String>(), false, null, null)

    @Test
    fun theDraftIsKeptUnderOneIdAndDroppedOnDiscard() {
        val store = ComposerDraftStore(context)
        val callbacks = ComposerDraftCallbacks(store, "npub1owner", DraftKind.ARTICLE) { null }
        callbacks.saveDraft(article("Cake", "Bake it."), null)
        callbacks.saveDraft(article("Cake", "Bake it well."), null)
        val saved = callbacks.savedDrafts(store)
        assertEquals(1, saved.size)
        assertEquals(callbacks.draftId, saved[0].id)
        assertEquals("Bake it well.", saved[0].body)
        // Another account's drafts and another kind's stay apart.
        assertTrue(ComposerDraftCallbacks(store, "npub1other", DraftKind.ARTICLE) { null }.savedDrafts(store).isEmpty())
        assertTrue(ComposerDraftCallbacks(store, "npub1owner", DraftKind.RECIPE) { null }.savedDrafts(store).isEmpty())
        callbacks.discardDraft()
        assertTrue(callbacks.savedDrafts(store).isEmpty())
    }

    @Test
    fun anOpenedDraftIsTheOneLaterSavesUpdate() {
        val store = ComposerDraftStore(context)
        val first = ComposerDraftCallbacks(store, "npub1owner", DraftKind.ARTICLE) { null }
        first.saveDraft(article("Soup", "Boil it."), null)
        val opened = first.savedDrafts(store).single()

        val second = ComposerDraftCallbacks(store, "npub1owner", DraftKind.ARTICLE) { null }
        assertNull(second.existingDraft)
        second.markOpened(opened)
        assertEquals(opened, second.existingDraft)
        second.saveDraft(article("Soup", "Boil it slowly."), null)
        val saved = second.savedDrafts(store)
        assertEquals(1, saved.size)
        assertEquals(opened.id, saved[0].id)
        assertEquals("Boil it slowly.", saved[0].body)
        assertNull(second.coverFile(saved[0]))
    }

    @Test
    fun anEmptyDraftIsNotKept() {
        val store = ComposerDraftStore(context)
        val callbacks = ComposerDraftCallbacks(store, "npub1owner", DraftKind.ARTICLE) { null }
        callbacks.saveDraft(article("", ""), null)
        assertTrue(callbacks.savedDrafts(store).isEmpty())
    }
}
