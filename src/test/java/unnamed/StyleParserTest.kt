package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** "name size" lines: only the registry's names with a positive, finite size are kept. */
class StyleParserTest {
    @Test
    fun keepsKnownNamesWithPositiveFiniteSizes() {
        val parsed = StyleParser.parse(
            "bodyLarge 16\r\ntitleSmall 0\nlabelSmall -2\nunknown 12\nbodySmall abc\nheadlineLarge Infinity\n" +
                "displaySmall 36.5\nnospace\n titleLarge 22",
        )
        assertEquals(linkedMapOf<Any?, Any?>("bodyLarge" to 16f, "displaySmall" to 36.5f), parsed)
        assertEquals(emptyMap<Any?, Any?>(), StyleParser.parse(null))
    }
}
