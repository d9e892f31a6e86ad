package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** A note's parsed parts: a markdown run's copy by mask, and the parts' equality. */
class MarkdownRunTest {
    @Test
    fun copyKeepsTheMaskedFieldsAndTurnsTheRestOn() {
        val run = MarkdownRun("x", false, false, false, false)
        // Mask 17 keeps the text and code; bold, italic and strike become true.
        assertEquals(MarkdownRun("x", true, true, true, false), MarkdownRun.copy(run, "ignored", 17))
        // Without bit 1 the given text is used.
        assertEquals(MarkdownRun("y", false, false, false, false), MarkdownRun.copy(run, "y", 30))
        // Runs differing in one flag differ, and equal runs hash alike.
        assertNotEquals(run, MarkdownRun("x", false, false, true, false))
        assertEquals(run.hashCode(), MarkdownRun("x", false, false, false, false).hashCode())
        assertNotEquals(Hashtag("#a", "a"), Hashtag("#a", "b"))
        assertEquals(Mention("p", "i"), Mention("p", "i"))
    }
}
