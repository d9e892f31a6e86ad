/*
 * Checks NostrKinds: the order of its kind groups, which kinds are flagged, kind names, rows built
 * from per-kind counts, and two byte helpers used to match magic bytes.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NostrKindsTest {
    @Test
    fun groupsNamesAndRows() {
        assertEquals(listOf("notes", "articles", "highlights", "reactions", "zaps", "messages", "profile"),
            NostrKinds.kinds.map { (it as KindGroup).id })
        val flagged = NostrKinds.getFlaggedKinds()
        assertTrue(flagged.containsAll(listOf(1, 30023, 9802, 7, 0, 10002)))
        assertFalse(flagged.contains(9735) || flagged.contains(4))
        assertEquals("Zap receipts", NostrKinds.kindNames[9735])

        // Kinds without events are left out and the largest count comes first.
        val rows = NostrKinds.buildEntries(listOf(5, 8, 9, 16), mapOf(5 to 2, 9 to 7, 16 to 0))
        // Kind 8 has no count and 16 has zero, so both are dropped. Each row holds the count, then
        // the kind.
        assertEquals(listOf(NostrKindRow(7, 9), NostrKindRow(2, 5)), rows)
    }

    @Test
    fun magicBytes() {
        val png = byteArrayOf(137.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())
        // matchesAt compares the text with the bytes starting at the given offset.
        assertTrue(NostrKinds.matchesAt(png, 1, "PNG"))
        assertFalse(NostrKinds.matchesAt(png, 2, "PNG"))
        assertEquals(137, NostrKinds.byteAt(0, png))
        // byteAt reads the byte unsigned, 137 rather than -119, and gives -1 past the end.
        assertEquals(-1, NostrKinds.byteAt(4, png))
    }
}
