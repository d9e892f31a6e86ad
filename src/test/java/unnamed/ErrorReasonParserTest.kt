/*
 * parseReason gives null for null, non-JSON, non-object, non-string, missing and unknown reasons.
 */
package unnamed

import org.junit.Assert.assertNull
import org.junit.Test

class ErrorReasonParserTest {
    @Test
    fun onlyAStringReasonNamingAKnownCodeGivesAReason() {
        for (text in listOf(
            null, "timeout", "  {", "{\"reason\":42}", "[\"reason\"]", "{\"other\":\"x\"}", "{\"reason\":\"no_such_code\"}",
        )) {
            assertNull(text, ErrorReason.parseReason(text))
        }
    }
}
