/*
 * Checks NostrListUtils. countEntries and extractKeys skip a list's d tag and empty tags; for a
 * profile they use each non-empty JSON field. shouldReplace flags a second list that lost too many
 * entries or too much content compared with the first. kindLabel names kinds. list() builds a list
 * event with one d tag and the given number of p entries.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NostrListUtilsTest {
    private fun list(kind: Int, entries: Int, content: String = "") =
        ListEvent("id", kind, "pk", content, 1L, listOf(listOf("d", "x")) + (1..entries).map { listOf("p", "k$it") })

    @Test
    fun countsAndKeysSkipTheListsOwnTags() {
        val tags = listOf(listOf("d", "x"), listOf("p", "a"), listOf("p", "a"), emptyList())
        val event = ListEvent("id", 10000, "pk", "", 1L, tags)
        assertEquals(2, NostrListUtils.countEntries(event))
        // A key joins the tag name and value with a NUL, so the repeated p tag gives one key even
        // though countEntries counted both.
        assertEquals(setOf("p\u0000a"), NostrListUtils.extractKeys(event))

        val profile = ListEvent("id", 0, "pk", """{"name":"x","about":"","bot":true,"n":null}""", 1L, emptyList())
        // Profile keys come from the content JSON. The empty about and the null n are left out,
        // and true is kept as its text.
        assertEquals(linkedSetOf("name\u0000x", "bot\u0000true"), NostrListUtils.extractKeys(profile))
        assertEquals(2, NostrListUtils.countEntries(profile))
        // Content that is not JSON, or is JSON but not an object, gives no entries.
        assertEquals(0, NostrListUtils.countEntries(profile.copy(content = "not json")))
        assertEquals(0, NostrListUtils.countEntries(profile.copy(content = "[1]")))
    }

    @Test
    fun aListThatLostMostOfItsEntriesIsFlagged() {
        // Going from the first list to the second: 1 entry to none is flagged, 9 to 1 is not, 20
        // to 9 is, and 20 to exactly half, 10, is not.
        assertTrue(NostrListUtils.shouldReplace(list(3, 1), list(3, 0)))
        assertFalse(NostrListUtils.shouldReplace(list(3, 9), list(3, 1)))
        assertTrue(NostrListUtils.shouldReplace(list(3, 20), list(3, 9)))
        assertFalse(NostrListUtils.shouldReplace(list(3, 20), list(3, 10)))
        // Content counts only for the kinds that keep entries there (10000 does, 3 does not).
        assertTrue(NostrListUtils.shouldReplace(list(10000, 2, "secret"), list(10000, 2)))
        assertFalse(NostrListUtils.shouldReplace(list(3, 2, "secret"), list(3, 2)))
        // Content length follows the same line: 2000 to 999 characters is flagged, 2000 to 1000 is
        // not.
        assertTrue(NostrListUtils.shouldReplace(list(30003, 2, "x".repeat(2000)), list(30003, 2, "x".repeat(999))))
        assertFalse(NostrListUtils.shouldReplace(list(30003, 2, "x".repeat(2000)), list(30003, 2, "x".repeat(1000))))
    }

    @Test
    fun kindLabels() {
        assertEquals("mutes", NostrListUtils.kindLabel(10000))
        assertEquals("emoji list", NostrListUtils.kindLabel(10030))
        assertEquals("list 39999", NostrListUtils.kindLabel(39999))
        // Every kind in KINDS has its own label rather than the "list <kind>" fallback that 39999
        // gets.
        assertTrue(NostrListUtils.KINDS.all { !NostrListUtils.kindLabel(it as Int).startsWith("list ") })
    }
}
