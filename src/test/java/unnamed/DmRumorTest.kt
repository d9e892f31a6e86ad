/*
 * Calls DmRumor.encode for a kind-15 rumor with file tags and a future time, then checks the
 * unsigned event it returns. The tags must lead with the recipient's p tag, the pubkey must be the
 * sender, and created_at must be the future value. The id must be the SHA-256 hex of the NIP-01
 * array, and there must be no sig. A kind-14 rumor with a past time must carry the current time.
 */
package unnamed

import java.security.MessageDigest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DmRumorTest {
    private val me = "aa".repeat(32)
    private val them = "bb".repeat(32)

    @Test
    fun aFileMessageRumorNamesItsRecipientFirstAndCarriesItsIdAndFileTags() {
        val fileTags = listOf(listOf("file-type", "image/png"), listOf("x", "cc".repeat(32)))
        val later = 4_000_000_000L
        // The content holds a quote and a newline, so the id matches only if encode escapes them
        // the way the raw string below spells them, as \" and \n.
        val rumor = Json.parseToJsonElement(DmRumor(15, later, fileTags).encode(me, them, "https://h/f \"one\"\n")).jsonObject
        assertEquals("""[["p","$them"],["file-type","image/png"],["x","${"cc".repeat(32)}"]]""", rumor["tags"].toString())
        assertEquals(15, rumor["kind"]!!.jsonPrimitive.content.toInt())
        assertEquals(me, rumor["pubkey"]!!.jsonPrimitive.content)
        // A notBefore in the future is the rumor's time; the id hashes NIP-01's serialization.
        assertEquals(later, rumor["created_at"]!!.jsonPrimitive.long)
        val serialized = """[0,"$me",$later,15,${rumor["tags"]},"https://h/f \"one\"\n"]"""
        // %02x prints each signed byte as two lowercase hex digits, so -1 becomes ff.
        val id = MessageDigest.getInstance("SHA-256").digest(serialized.toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(id, rumor["id"]!!.jsonPrimitive.content)
        assertTrue(rumor["sig"] == null)

        // A past notBefore leaves the time at now.
        val now = System.currentTimeMillis() / 1000
        // now was read before this call, so a created_at taken at encode time is at least that
        // value.
        val plain = Json.parseToJsonElement(DmRumor(14, 5L, emptyList<Any>()).encode(me, them, "hi")).jsonObject
        assertTrue(plain["created_at"]!!.jsonPrimitive.long >= now)
    }
}
