/*
 * Writes recent-notes JSON files into a temporary folder and checks what RecentNotesReader keeps,
 * drops, trims and caps, then checks the JSON a ShareAccountsSnapshot writes.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The recent-notes file read into entries grouped by npub, and the share accounts written out. */
class RecentNotesReaderTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Builds an npub-shaped key from the "npub1" prefix plus 58 copies of one character.
     */
    private fun npub(c: Char) = "npub1" + c.toString().repeat(58)

    @Test
    fun readsEntriesGroupedByNpub() {
        val a = npub('a')
        val b = npub('b')
        val entries = (1..9).joinToString(",") { """{"npub":"$b","name":"n$it"}""" }
        val file = tmp.newFile("recent.json")
        // Under a: a valid entry with a 120-character name, an entry with a bad npub and a bare
        // number; "nope" is not an npub key, and c maps to a string instead of a list.
        file.writeText("""{"v":1,"recent":{"$a":[{"npub":"$b","name":"${"x".repeat(120)}","picture":"p"},{"npub":"bad"},5],"nope":[],"$b":[$entries],"${npub('c')}":"x"}}""")
        val notes = RecentNotesReader.readRecentNotes(file)!!
        // Keys keep file order and the non-npub key is left out.
        assertEquals(listOf(a, b, npub('c')), notes.recent.keys.toList())
        // Invalid entries are dropped and the name is cut to 100 characters.
        assertEquals(listOf(RecentNote(b, "x".repeat(100), "p")), notes.recent[a])
        // The nine entries under b are capped at eight.
        assertEquals(8, notes.recent[b]!!.size)
        // A key whose value is not a list is kept with no entries.
        assertEquals(emptyList<RecentNote>(), notes.recent[npub('c')])

        file.writeText("""{"v":2,"recent":{}}""")
        // An unknown version, a missing "recent" object (giving empty notes), a top-level array
        // and a missing file are each handled below.
        assertNull(RecentNotesReader.readRecentNotes(file))
        file.writeText("""{"v":1}""")
        assertEquals(RecentNotes(), RecentNotesReader.readRecentNotes(file))
        file.writeText("[]")
        assertNull(RecentNotesReader.readRecentNotes(file))
        assertNull(RecentNotesReader.readRecentNotes(tmp.root.resolve("missing.json")))
    }

    @Test
    fun shareAccountsSnapshotWritesItsJson() {
        val snapshot = ShareAccountsSnapshot("npub1a", arrayListOf(ShareAccount("npub1a", "A", null), ShareAccount("npub1b", "B", "https://p")))
        assertEquals(
            """{"v":1,"active":"npub1a","accounts":[{"npub":"npub1a","name":"A"},{"npub":"npub1b","name":"B","picture":"https://p"}]}""",
            snapshot.toJson(),
        )
    }
}
