package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class TaggedFunction1Test {
    /** The relay filter's "#d" values: each identifier quoted, its backslashes and quotes escaped. */
    @Test
    fun quotesFilterValues() {
        val escape = TaggedFunction1(10)
        assertEquals("\"plain\"", escape.invoke(Triple(30023, "abc", "plain")))
        assertEquals("\"a\\\\b \\\"q\\\"\"", escape.invoke(Triple(30023, "abc", "a\\b \"q\"")))
        assertEquals("[\"x\",\"y\"]", TaggedFunction1(2).invoke(listOf("x", "y")))
    }
}
