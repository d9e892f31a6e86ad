/*
 * Checks that TrustFrame derives its bridge, seen and ring sets from its path and ring, compares
 * by value, and lets copy replace only the fields its mask selects.
 */
package unnamed

import com.jaldafen.data.model.TrustPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TrustFrameTest {
    @Test
    fun theShortFrameDerivesItsSetsFromThePathAndTheRing() {
        // bridges keeps the path's order and its duplicate "x", while seen and ringSet drop
        // duplicates.
        val frame = TrustFrame("center", listOf("a", "b", "a"), true, TrustPath(listOf("x", "y", "x"), hasMore = true))
        assertEquals(listOf("x", "y", "x"), frame.bridges)
        assertEquals(setOf("x", "y"), frame.seen)
        assertEquals(setOf("a", "b"), frame.ringSet)
        assertFalse(frame.exhausted)
        // exhausted follows the path's hasMore flag: false above with hasMore true, true here with
        // it false.
        assertTrue(TrustFrame("center", emptyList<String>(), false, TrustPath(emptyList(), false)).exhausted)

        val same = TrustFrame("center", listOf("a", "b", "a"), true, TrustPath(listOf("x", "y", "x"), true))
        assertEquals(frame, same)
        assertEquals(frame.hashCode(), same.hashCode())
        // A frame built without chains prints them as null.
        assertTrue(frame.toString().contains("chains=null"))
    }

    @Test
    fun copyKeepsTheFieldsWhoseBitIsSet() {
        val frame = TrustFrame("center", listOf("a"), false, TrustPath(listOf("x"), true))
        val nextPath = TrustPath(listOf("z"), false)
        // Under mask 0x37E every new argument is ignored, so the copy equals the original.
        val kept = TrustFrame.copy(frame, null, nextPath, null, linkedSetOf("q"), true, null, null, 0x37E)
        assertEquals(frame, kept)

        // Under mask 0x35E only the new seen set is taken and the path stays, yet equality and
        // hashCode still change, so seen takes part in both.
        val seenOnly = TrustFrame.copy(frame, null, nextPath, null, linkedSetOf("x", "q"), true, null, null, 0x35E)
        assertEquals(setOf("x", "q"), seenOnly.seen)
        assertEquals(frame.path, seenOnly.path)
        assertNotEquals(frame, seenOnly)
        assertNotEquals(frame.hashCode(), seenOnly.hashCode())

        // listFound has no argument: a copy that doesn't keep it marks the list as found.
        val pathAndFound = TrustFrame.copy(frame, null, nextPath, listOf("z"), null, true, null, null, 0x322)
        // Under mask 0x322 the new path and bridges are taken, and exhausted turns true because
        // the new path has hasMore false.
        assertTrue(pathAndFound.listFound)
        assertEquals(nextPath, pathAndFound.path)
        assertEquals(listOf("z"), pathAndFound.bridges)
        assertTrue(pathAndFound.exhausted)
    }
}
