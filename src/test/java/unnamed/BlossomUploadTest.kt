/*
 * Checks how errorForStatus turns an HTTP status and response body into the user's message and the
 * retryable, rejected and httpCode fields of the CopyResult.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** What the user is told when a Blossom server refuses an upload. */
class BlossomUploadTest {
    /**
     * The cast throws, failing the test, if the status is not a ServerError.
     */
    private fun msg(r: CopyResult) = (r.status as ServerError).message

    @Test
    fun errorForStatusWordsEachRefusal() {
        val big = errorForStatus(413, "<html>too big</html>")
        assertEquals("Too big for this server (HTTP 413).", msg(big))
        assertFalse(big.retryable)
        val key = errorForStatus(401, "bad auth")
        // For 401 the body is quoted, but for 429 it is not, and the blank body given with 503 is
        // left out.
        assertEquals("The server turned down your key (HTTP 401). It said: \"bad auth\".", msg(key))
        assertTrue(key.rejected)
        assertEquals(401, key.httpCode)
        assertTrue(msg(errorForStatus(402, null)).contains("payment"))
        val slow = errorForStatus(429, "later")
        assertTrue(slow.retryable)
        assertFalse(msg(slow).contains("later"))
        val down = errorForStatus(503, " ")
        assertEquals("The server had a problem (HTTP 503). Try again later.", msg(down))
        assertTrue(down.retryable)
        assertFalse(down.rejected)
        assertEquals("The server said no (HTTP 404).", msg(errorForStatus(404, "")))
    }
}
