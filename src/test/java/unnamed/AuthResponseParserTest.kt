/*
 * Checks AuthResponseParser.parseAuthResult on relay replies: an OK for the expected event id
 * yields the accepted flag and message, and any other reply yields null.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AuthResponseParserTest {
    @Test
    fun readsTheRelaysAnswerToItsChallenge() {
        assertEquals(Pair(true, ""), AuthResponseParser.parseAuthResult("""["OK","ev1",true]""", "ev1"))
        assertEquals(Pair(false, "restricted: no"), AuthResponseParser.parseAuthResult("""["OK","ev1",false,"restricted: no"]""", "ev1"))
        // A non-boolean flag reads as false, and a null message reads as "".
        assertEquals(Pair(false, ""), AuthResponseParser.parseAuthResult("""["OK","ev1","yes",null]""", "ev1"))
    }

    @Test
    fun refusesOtherRepliesAndIds() {
        // A wrong id, a non-OK label, a missing flag, non-JSON text and a JSON object all give
        // null.
        for (reply in listOf("""["OK","ev2",true]""", """["NOTICE","ev1",true]""", """["OK","ev1"]""", "not json", """{"OK":1}""")) {
            assertNull(reply, AuthResponseParser.parseAuthResult(reply, "ev1"))
        }
    }
}
