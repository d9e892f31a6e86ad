/*
 * Checks that NostrEventParser.parseEvent reads a raw event JSON into a Note and gives null for
 * malformed input. raw() builds one valid event in which any field can be replaced.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NostrEventParserTest {
    private val id = "a".repeat(64)
    private val pubkey = "B".repeat(64)
    private fun raw(createdAt: String = "1700000000", kind: String = "1", tags: String = """[["e","x"],["t","nostr"]]""") =
        """{"id":"$id","pubkey":"$pubkey","created_at":$createdAt,"kind":$kind,"content":"hi","tags":$tags,"extra":0}"""

    @Test
    fun readsARawEventIntoANote() {
        // The unknown "extra" field does not stop the parse and does not show up in the Note.
        assertEquals(
            Note(1, 1700000000L, id, pubkey, "hi", arrayListOf(listOf("e", "x"), listOf("t", "nostr"))),
            NostrEventParser.parseEvent(raw()),
        )
    }

    @Test
    fun refusesMalformedEvents() {
        // There are ten cases, each breaking the JSON itself or a single field.
        val refused = listOf(
            null, "", "[1]", "{not json", raw(createdAt = "\"soon\""), raw(kind = "\"one\""), raw(tags = "{}"),
            raw(tags = """[["e",["nested"]]]"""), raw().replace(id, "xyz"), raw().replace("\"content\":\"hi\",", ""),
        ).map { NostrEventParser.parseEvent(it) }
        assertEquals(List(refused.size) { null }, refused)
        // A fractional created_at is refused as well.
        assertNull(NostrEventParser.parseEvent(raw(createdAt = "1.5")))
    }
}
