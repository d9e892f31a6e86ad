/*
 * Checks that OpcodeFunction(1) decodes an HTML character reference from a regex match, and that
 * OpcodeFunction(10) puts two spaces before a label.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class OpcodeFunctionTest {
    /**
     * Captures the name or number between & and ;, with an optional leading #.
     */
    private val reference = Regex("&(#?[0-9A-Za-z]+);")

    private fun decode(text: String): Any? = OpcodeFunction(1).invoke(reference.find(text)!!)

    @Test
    fun decodesCharacterReferences() {
        assertEquals("&", decode("&amp;"))
        assertEquals("A", decode("&#65;"))
        assertEquals("A", decode("&#x41;"))
        assertEquals("A", decode("&#X41;"))
        // Neither a known name nor a valid number: the reference stays as written.
        assertEquals("&bogus;", decode("&bogus;"))
        // 0x110000 is one past the highest Unicode code point, so the reference comes back as
        // written.
        assertEquals("&#x110000;", decode("&#x110000;"))
    }

    @Test
    fun padsLabels() {
        val pad = OpcodeFunction(10)
        assertEquals("  abc", pad.invoke("abc"))
        assertEquals("  ", pad.invoke(""))
        // A label of three spaces comes back unchanged rather than padded.
        assertEquals("   ", pad.invoke("   "))
    }
}
