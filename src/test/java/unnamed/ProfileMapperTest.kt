package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The feed's "Nothing in … yet" line names the global selection as one phrase; a save button counts its changes. */
class ProfileMapperTest {
    @Test
    fun joinsTheSelectionAsOnePhrase() {
        assertEquals("", ProfileMapper.formatList(emptyList<String>()))
        assertEquals("wss://a", ProfileMapper.formatList(listOf("wss://a")))
        assertEquals("a and b", ProfileMapper.formatList(listOf("a", "b")))
        assertEquals("a, b and c", ProfileMapper.formatList(listOf("a", "b", "c")))
    }

    @Test
    fun countsChangesInWords() {
        assertEquals("1 change", changeCountLabel(1))
        assertEquals("3 changes", changeCountLabel(3))
        assertEquals("0 changes", changeCountLabel(0))
    }
}
