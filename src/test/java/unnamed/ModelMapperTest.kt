/*
 * Checks that ModelMapper kind 0 prefixes text with "> " and turns a blank line into a bare ">".
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ModelMapperTest {
    @Test
    fun quotingPrefixesEachLineAndABlankLineBecomesABareMarker() {
        assertEquals("> hi", ModelMapper(0).invoke("hi"))
        assertEquals(">", ModelMapper(0).invoke("  "))
    }
}
