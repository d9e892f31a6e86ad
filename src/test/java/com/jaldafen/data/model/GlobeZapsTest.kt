/*
 * Checks zap receipts turned into globe bolts. The receipt carries the zap request as JSON in its
 * description tag, and GlobeArcs.arrival or GlobeZaps.zap checks it, hands the request to a
 * signature check and yields an arrival whose timing drives staging.
 */
package com.jaldafen.data.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GlobeZapsTest {
    private val sender = "a".repeat(64)
    private val recipient = "b".repeat(64)
    private val receiptId = "C".repeat(64)

    /**
     * Builds a zap request created at 900 with an amount tag; pubkey and p tags can be swapped to
     * break one rule at a time.
     */
    private fun request(pubkey: String = sender, pTags: String = """["p","$recipient"]""") =
        """{"sig":"s","tags":[$pTags,["amount","21000"]],"pubkey":"$pubkey","kind":9734,"id":"${"e".repeat(64)}","created_at":900,"content":"hi"}"""

    /**
     * Wraps a request as the description tag of a receipt created at 990 with the recipient in a p
     * tag.
     */
    private fun receipt(request: String) = JsonObject(mapOf(
        "kind" to JsonPrimitive(9735), "id" to JsonPrimitive(receiptId), "created_at" to JsonPrimitive(990),
        "tags" to Json.parseToJsonElement("""[["p","$recipient"],["description",${JsonPrimitive(request)}]]"""),
    ))

    @Test
    fun validatesAReceiptIntoABoltAndTimesIt() {
        val signed = mutableListOf<String>()
        // The verifier records its input and approves; 1000.0 is now, in the same seconds as
        // created_at.
        val bolt = GlobeArcs.arrival(receipt(request()), 1000.0) { signed += it; true }!!
        // The id is lowercased, the author is the request's pubkey and the target the recipient.
        assertEquals(listOf(receiptId.lowercase(), sender, recipient), listOf(bolt.id, bolt.author) + bolt.targets)
        assertEquals(GlobeArcs.Sort.ZAP, bolt.sort)
        assertEquals(0.2644, bolt.strength, 1e-4)
        // The verifier gets the request re-serialised with keys in alphabetical order, not the raw
        // description text.
        assertEquals(
            """{"content":"hi","created_at":900,"id":"${"e".repeat(64)}","kind":9734,"pubkey":"$sender","sig":"s",""" +
                """"tags":[["p","$recipient"],["amount","21000"]]}""",
            signed.single(),
        )

        // Staging at time offsets: alpha 0.25 at 1.17, head at 1.0 by 0.18, and gone between 1.86
        // and 1.87.
        val line = GlobeArcs.Line(bolt.id, bolt.author, recipient, false, GlobeArcs.Ring.FOLLOWS, 0.0, bolt.sort, bolt.strength)
        assertEquals(0.25, GlobeArcs.stage(line, 1.17).alpha, 1e-9)
        assertEquals(1.0, GlobeArcs.stage(line, 0.06 + 0.12).head, 1e-9)
        assertTrue(GlobeZaps.boltFlickers(line, 0.4))
        assertFalse(GlobeArcs.isGone(line, 1.86))
        assertTrue(GlobeArcs.isGone(line, 1.87))
    }

    @Test
    fun refusesReceiptsThatBreakARule() {
        // Counting verifier calls shows each rule below is checked before the signature.
        var checked = 0
        val verify: (String) -> Boolean = { checked++; true }
        assertNull(GlobeZaps.zap(receipt(request(pubkey = recipient)), 1000.0, verify))               // self-zap
        assertNull(GlobeZaps.zap(receipt(request(pubkey = sender.uppercase())), 1000.0, verify))      // request author not lowercase
        // Two p tags in the request are refused.
        assertNull(GlobeZaps.zap(receipt(request(pTags = """["p","$recipient"],["p","$recipient"]""")), 1000.0, verify))
        assertNull(GlobeZaps.zap(receipt(request()), 1171.0, verify))                                  // 181 s old
        assertNull(GlobeZaps.zap(receipt(request().replace("900", "\"900\"")), 1000.0, verify))        // string created_at
        // None of the five refusals reached the verifier.
        assertEquals(0, checked)
        // A failing signature check alone also gives null.
        assertNull(GlobeZaps.zap(receipt(request()), 1000.0) { false })
        // A zero amount still gives strength 0.15, not zero.
        assertEquals(0.15, GlobeZaps.zapStrength(0), 0.0)
    }
}
