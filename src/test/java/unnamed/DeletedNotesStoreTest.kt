/*
 * Checks DeletedNotesStore, which keeps deleted note ids per owner in "deleted_notes_<owner>.txt"
 * files in one folder. Saving merges new ids into the owner's file, and a new store over the same
 * folder reads them back; an empty owner uses "deleted_notes_owner.txt", and blank lines and
 * spaces are dropped on read.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class DeletedNotesStoreTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun savedIdsMergeIntoTheOwnersFileAndAFreshStoreReadsThemBack() {
        val dir = File(folder.root, "deleted")
        val store = DeletedNotesStore(dir)
        store.saveDeletedNotes("a/b", setOf("id1", "id2"))
        // The second save merges with the first instead of replacing it, giving id1, id2 and id3
        // with id2 kept once.
        store.saveDeletedNotes("a/b", setOf("id2", "id3"))
        store.saveDeletedNotes("other", setOf("x"))

        // The slash in the owner "a/b" becomes an underscore, so the file stays inside the folder.
        val file = File(dir, "deleted_notes_a_b.txt")
        assertEquals(setOf("id1", "id2", "id3"), file.readLines().toSet())
        // No ".tmp" file is left behind after the saves.
        assertFalse(File(dir, "deleted_notes_a_b.txt.tmp").exists())

        val fresh = DeletedNotesStore(dir)
        assertEquals(setOf("id1", "id2", "id3"), fresh.loadDeletedNotes("a/b"))
        assertEquals(setOf("x"), fresh.loadDeletedNotes("other"))
        // An owner with no file reads as an empty set, not an error.
        assertEquals(emptySet<String>(), fresh.loadDeletedNotes("nobody"))
    }

    @Test
    fun blankLinesAreDroppedAndAnEmptyPrefixUsesTheOwnerFile() {
        val dir = folder.newFolder("d")
        // The file holds padded ids and blank lines, which the read trims and skips.
        File(dir, "deleted_notes_owner.txt").writeText(" id1 \n\n  \nid2\n")
        val store = DeletedNotesStore(dir)
        assertEquals(setOf("id1", "id2"), store.loadDeletedNotes(""))
        val before = File(dir, "deleted_notes_owner.txt").readText()
        // Saving an id that is already stored leaves the file's text exactly as it was.
        store.saveDeletedNotes("", setOf("id1"))
        assertEquals(before, File(dir, "deleted_notes_owner.txt").readText())
    }
}
