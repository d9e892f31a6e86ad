/*
 * Pins ZapRequestParser's rules for kind 9734 zap requests: raw keeps the trimmed text, an empty p
 * tag is passed over for the next one as recipient, the e tag gives the event, the message is
 * trimmed, and an anon tag sets the flag. It also checks that the kind must be a whole number, and
 * that a string kind, other kinds, an empty pubkey, broken JSON or a non-object give null. Last,
 * parseTagLists keeps only tags whose entries are all strings.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ZapRequestParserTest {
    @Test
    fun readsAKind9734RequestWithItsTargetsMessageAndAnonFlag() {
        // Spaces around the JSON and inside content exercise the trimming.
        val text = """  {"kind":9734,"pubkey":"aa","content":"  great post ","tags":[["p",""],["p","bb"],["e","cc"],["relays","wss://r"],["anon"]]}  """
        val request = ZapRequestParser.parseZapRequest(text)!!
        assertEquals("aa", request.pubkey)
        assertEquals("bb", request.recipient)
        assertEquals("cc", request.eventId)
        assertEquals("great post", request.message)
        // raw is the input text trimmed, not a re-serialized form.
        assertEquals(text.trim(), request.raw)
        assertTrue(request.anonymous)
    }

    @Test
    fun takesAWholeDecimalKindAndRefusesOtherKindsPubkeysAndBrokenJson() {
        // 9734.0 passes as a whole number, while 9734.5 and the string 9734 below do not.
        val decimal = ZapRequestParser.parseZapRequest("""{"kind":9734.0,"pubkey":"aa","content":"   "}""")!!
        // Whitespace-only content is no message; no tags, no targets and not anonymous.
        assertNull(decimal.message)
        assertNull(decimal.recipient)
        assertFalse(decimal.anonymous)
        assertNull(ZapRequestParser.parseZapRequest("""{"kind":9734.5,"pubkey":"aa"}"""))
        assertNull(ZapRequestParser.parseZapRequest("""{"kind":"9734","pubkey":"aa"}"""))
        assertNull(ZapRequestParser.parseZapRequest("""{"kind":9735,"pubkey":"aa"}"""))
        assertNull(ZapRequestParser.parseZapRequest("""{"kind":9734,"pubkey":""}"""))
        // Truncated JSON gives null rather than throwing.
        assertNull(ZapRequestParser.parseZapRequest("""{"kind":9734,"pubkey":"aa",""""))
        assertNull(ZapRequestParser.parseZapRequest("""[{"kind":9734}]"""))
    }

    @Test
    fun tagListsDropTagsWithNonStringEntries() {
        // 5 is not a list and the e tag holds a number, so both drop out; the empty list stays.
        val root = TxMeta.json.parseToJsonElement("""[["p","x"],5,["e",1],[]]""")
        assertEquals(listOf(listOf("p", "x"), emptyList()), ZapRequestParser.parseTagLists(root))
        // A null element gives an empty list.
        assertEquals(emptyList<Any>(), ZapRequestParser.parseTagLists(null))
    }
}
