/*
 * Saves three poll drafts out of order into a ComposerDraftStore over the Robolectric application,
 * then checks that findDrafts for the poll kind returns them by updatedAt, newest first.
 */
package unnamed

import com.jaldafen.ui.screens.ComposerDraft
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SortComparatorTest {
    /**
     * The drafts differ only by id and updatedAt, so the returned order can come from updatedAt
     * alone.
     */
    private fun poll(id: String, updatedAt: Long) =
        ComposerDraft(DraftKind.POLL, id, updatedAt, "", "", "", false, null, "", "", "", "", "", "", "Tea?", listOf("Yes", "No"), true, null, null)

    @Test
    fun savedDraftsOfAKindListNewestFirst() {
        // ComposerDraftStore.findDrafts orders by SortComparator 15.
        val store = ComposerDraftStore(RuntimeEnvironment.getApplication())
        // The drafts are saved as 5, 9, 1, so the expected new, mid, old can be neither the
        // insertion order nor its reverse.
        for (draft in listOf(poll("mid", 5), poll("new", 9), poll("old", 1))) store.saveDraft(draft, null, "")
        assertEquals(listOf("new", "mid", "old"), store.findDrafts(DraftKind.POLL, "").map { (it as ComposerDraft).id })
    }
}
