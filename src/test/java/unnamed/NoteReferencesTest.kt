/*
 * Checks NoteReferences: which "e" tags count as event ids, how a kind's target is resolved from
 * those tags or from the given id, and how kinds map to vault view modes.
 */
package unnamed

import com.jaldafen.data.model.VaultViewMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NoteReferencesTest {
    private val root = "a".repeat(64)
    private val reply = "B".repeat(64)

    @Test
    fun targetsComeFromTheLastEventTagOrTheTargetItself() {
        // Only the two "e" tags with 64-character ids count; the "p" tag and the "e" tag holding
        // "short" are passed over.
        val tags = listOf(listOf("e", root, "", "root"), listOf("p", "c".repeat(64)), listOf("e", "short"), listOf("e", reply))
        assertEquals(listOf(root, reply), NoteReferences.extractEventIds(tags))
        // For a reaction the given target is set aside and the last counted tag, reply, is
        // returned.
        assertEquals(reply, NoteReferences.resolveTarget("reaction", "ignored", tags))
        // A zap with no tags resolves to null although its own target is a valid id.
        assertNull(NoteReferences.resolveTarget("zap", root, emptyList<List<String>>()))
        assertEquals(root, NoteReferences.resolveTarget("reply", root, tags))
        assertNull(NoteReferences.resolveTarget("mention", "not-an-id", tags))

        assertEquals(VaultViewMode.LIKES, NoteReferences.toViewMode("reaction", false))
        // The flag turns a reaction's LIKES into NOTES.
        assertEquals(VaultViewMode.NOTES, NoteReferences.toViewMode("reaction", true))
        assertEquals(VaultViewMode.ZAPS, NoteReferences.toViewMode("zap", false))
        assertEquals(VaultViewMode.FOLLOWERS, NoteReferences.toViewMode("followers", false))
        assertEquals(VaultViewMode.NOTES, NoteReferences.toViewMode("quote", false))
    }
}
