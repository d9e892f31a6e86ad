/*
 * Checks two ValueFormatter modes: 5 renders a map entry as a JSON member, and 24 reduces a web
 * address to its host.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ValueFormatterTest {

    @Test
    fun jsonMemberQuotesTextAndRendersNumbersAndListsBare() {
        val member = ValueFormatter(5)
        assertEquals("\"a\":3", member(mapOf("a" to 3).entries.first()))
        assertEquals("\"n\":7", member(mapOf("n" to 7L).entries.first()))
        assertEquals("\"b\":[1,\"x\"]", member(mapOf("b" to listOf(1, "x")).entries.first()))
        // A Boolean is quoted as text, while numbers and lists are written bare.
        assertEquals("\"c\":\"true\"", member(mapOf("c" to true).entries.first()))
    }

    @Test
    fun webAddressReducesToItsHostWithoutWww() {
        val host = ValueFormatter(24)
        assertEquals("example.com", host("HTTPS://www.example.com/path?q=1"))
        assertEquals("nostr.example:8080", host("http://nostr.example:8080?x"))
        // An address with a wss scheme comes back unchanged.
        assertEquals("wss://relay.example", host("wss://relay.example"))
    }
}
