/*
 * Checks that a draft store keeps each owner's composer drafts in a file under the app's files
 * directory, copies a picked cover beside them, and drops a draft that has no text and no cover.
 * Each check saves through one ComposerDraftStore and reads back through a new instance, so what
 * is asserted comes from a second store over the same directory.
 */
package unnamed

import com.jaldafen.ui.screens.ComposerDraft
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComposerDraftStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds an article draft with every other field empty, false or null. Only the id, title,
     * update time and cover MIME type change between calls.
     */
    private fun article(id: String, title: String, updatedAt: Long = 1L, coverMime: String? = null) =
        ComposerDraft(DraftKind.ARTICLE, id, updatedAt, title, "", "", false, coverMime, "", "", "", "", "", "", "", emptyList<String>(), false, "", null)

    @Test
    fun keepsEachOwnersDraftsOnDiskWithTheirCoverAndDeletesThem() {
        val store = ComposerDraftStore(context)
        val cover = File(context.cacheDir, "picked.jpg").apply { writeText("jpeg bytes") }
        store.saveDraft(article("a/1", "First", coverMime = "image/jpeg"), cover, "alice")
        store.saveDraft(article("b", "Second"), null, "alice")
        // Saving id "a/1" again replaces the earlier entry in place, so the order stays a/1 then b
        // and the title read back is the later one.
        store.saveDraft(article("a/1", "First again", coverMime = "image/jpeg"), cover, "alice")

        // A fresh store reads the owner's file back: the update replaced the draft, the cover was copied in.
        val reread = ComposerDraftStore(context)
        val drafts = reread.loadDrafts("alice").map { it as ComposerDraft }
        assertEquals(listOf("a/1", "b"), drafts.map { it.id })
        assertEquals("First again", drafts[0].title)
        assertTrue(drafts[0].hasCover)
        assertEquals("image/jpeg", drafts[0].coverMime)
        assertEquals("jpeg bytes", reread.coverFile("a/1", "alice").readText())
        // The slash in the id becomes an underscore in the cover's name: owner and id "a/1" give
        // cover_<owner>_a_1 inside ComposerDrafts.
        assertEquals(File(File(context.filesDir, "ComposerDrafts"), "cover_alice_a_1"), reread.coverFile("a/1", "alice"))
        // Drafts are kept per owner, so a different owner key reads none of these.
        assertTrue(reread.loadDrafts("bob").isEmpty())

        // Deleting removes the copied cover file as well as the draft entry.
        reread.deleteDraft("a/1", "alice")
        assertFalse(reread.coverFile("a/1", "alice").exists())
        assertEquals(listOf("b"), ComposerDraftStore(context).loadDrafts("alice").map { (it as ComposerDraft).id })
    }

    @Test
    fun anEmptyDraftWithoutCoverIsDeletedAndAnUnreadableFileReadsAsNone() {
        val store = ComposerDraftStore(context)
        store.saveDraft(article("x", "Kept"), null, "")
        // Re-saving id x with a blank title and no cover removes it, so this owner ends with no
        // drafts at all.
        store.saveDraft(article("x", "   "), null, "")
        assertTrue(ComposerDraftStore(context).loadDrafts("").isEmpty())

        // writeText does not create parent folders, so the directory is made before the bad file
        // is written.
        File(context.filesDir, "ComposerDrafts").mkdirs()
        // Content that is not JSON loads as an empty list instead of failing the load.
        store.draftFile("carol").writeText("not json")
        assertTrue(ComposerDraftStore(context).loadDrafts("carol").isEmpty())
    }
}
