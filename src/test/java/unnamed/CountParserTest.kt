/*
 * Checks two helpers: CountParser.parseCount reads the number out of a NIP-45 relay reply of the
 * form ["COUNT", id, {"count": n}] and gives null for anything else, and isLocalUrl tells loopback
 * and wildcard relay URLs from remote ones.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CountParserTest {
    @Test
    fun parsesNip45CountRepliesAndRejectsTheRest() {
        assertEquals(42, CountParser.parseCount("""["COUNT","q-1",{"count":42}]"""))
        // A fractional count is truncated to 7, not rounded, and the "approximate" flag does not
        // change the result.
        assertEquals(7, CountParser.parseCount("""["COUNT","q-1",{"count":7.9,"approximate":true}]"""))
        assertEquals(0, CountParser.parseCount("""["COUNT","q-1",{"count":0}]"""))
        // Each of these replies gives null: a negative count, a non-numeric count, a missing count
        // or object, a non-COUNT message, a bare object and text that is not JSON.
        for (reply in listOf(
            """["COUNT","q-1",{"count":-1}]""",
            """["COUNT","q-1",{"count":"many"}]""",
            """["COUNT","q-1",{}]""",
            """["COUNT","q-1"]""",
            """["EVENT","q-1",{"count":3}]""",
            """["CLOSED","q-1","auth-required: no"]""",
            """{"count":3}""",
            "not json",
        )) assertNull(reply, CountParser.parseCount(reply))
    }

    @Test
    fun loopbackAndWildcardHostsAreLocal() {
        // The check ignores case in scheme and host and accepts the bracketed IPv6 loopback and a
        // URL with no port.
        for (url in listOf("ws://127.0.0.1:4869", "WS://LOCALHOST:4869", "ws://[::1]:4869", "ws://0.0.0.0")) {
            assertTrue(url, CountParser.isLocalUrl(url))
        }
        assertFalse(CountParser.isLocalUrl("wss://relay.damus.io"))
    }
}
