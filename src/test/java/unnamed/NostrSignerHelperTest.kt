package unnamed

import com.jaldafen.relay.HavenBridge
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** NIP-17 private messages: a gift wrap made with A's key opens only with B's. */
@RunWith(RobolectricTestRunner::class)
class NostrSignerHelperTest {
    private fun keys() = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }

    @Test
    fun aGiftWrapToBOpensWithBsKeyAndNamesA() {
        val (aSecret, aPublic) = keys()
        val (bSecret, bPublic) = keys()
        val (cSecret, _) = keys()
        val wrapJson = NostrSignerHelper.createGiftWrap("hi B", aSecret, aPublic, bPublic, bPublic, DmRumor(14, 0L, emptyList<Any>()))!!
        val wrap = Json.parseToJsonElement(wrapJson).jsonObject
        assertEquals("1059", wrap["kind"]!!.jsonPrimitive.content)
        assertTrue(HavenBridge.verifyEvent(wrapJson))
        // The outer event names B but not A: it is signed by a one-time key.
        assertTrue(wrap["tags"].toString().startsWith("""[["p","$bPublic"]"""))
        assertFalse(wrapJson.contains(aPublic))
        val outerKey = wrap["pubkey"]!!.jsonPrimitive.content
        assertNotEquals(aPublic, outerKey)

        val rumor = Json.parseToJsonElement(
            NostrSignerHelper.unwrapGiftWrap(wrap["content"]!!.jsonPrimitive.content, outerKey, bSecret)!!,
        ).jsonObject
        assertEquals("hi B", rumor["content"]!!.jsonPrimitive.content)
        assertEquals(aPublic, rumor["pubkey"]!!.jsonPrimitive.content)
        assertEquals("14", rumor["kind"]!!.jsonPrimitive.content)

        // Neither a third key nor the sender's own opens it.
        assertNull(NostrSignerHelper.unwrapGiftWrap(wrap["content"]!!.jsonPrimitive.content, outerKey, cSecret))
        assertNull(NostrSignerHelper.unwrapGiftWrap(wrap["content"]!!.jsonPrimitive.content, outerKey, aSecret))
        // A seal around a rumor of another kind (1, a public note) is refused.
        val note = NostrSignerHelper.createGiftWrap("hi", aSecret, aPublic, bPublic, bPublic, DmRumor(1, 0L, emptyList<Any>()))!!
        val noteWrap = Json.parseToJsonElement(note).jsonObject
        assertNull(NostrSignerHelper.unwrapGiftWrap(noteWrap["content"]!!.jsonPrimitive.content, noteWrap["pubkey"]!!.jsonPrimitive.content, bSecret))
    }
}
