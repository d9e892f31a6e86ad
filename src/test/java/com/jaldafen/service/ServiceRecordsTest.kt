/*
 * Round-trips the service's serializable records through a default Json and checks each record's
 * field rules. These cover which fields are required, which defaults or nulls are left out on
 * encoding, and what an empty object decodes to. One helper encodes to an exact expected string
 * and decodes back to an equal value. Another decodes raw text through an erased serializer.
 * Several records are reached by their nested binary names in backticks.
 */
package com.jaldafen.service

import com.jaldafen.service.deleted.DeletedPost
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.DMSendState
import unnamed.PresenceState

/** Round trips of the service records through Json, and the rule each one's header names. */
class ServiceRecordsTest {
    // The Java records keep a static Companion field beside the nested Companion class, and Kotlin
    // resolves X.Companion to the class, so the tests call serializer() on a fresh Companion().
    private val json = Json

    /** Encodes [value] to exactly [text] and decodes [text] back to an equal value. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> roundTrip(serializer: KSerializer<*>, value: T, text: String) {
        // The unchecked cast lets one helper take each record's serializer, which the tests obtain
        // without its value type.
        val s = serializer as KSerializer<T>
        // Comparing exact text also pins the field order and which fields are omitted.
        assertEquals(text, json.encodeToString(s, value))
        assertEquals(value, json.decodeFromString(s, text))
    }

    @Suppress("UNCHECKED_CAST")
    private fun decode(serializer: KSerializer<*>, text: String): Any? =
        json.decodeFromString(serializer as KSerializer<Any?>, text)

    @Test
    fun linkMapKeepsLinksAndRequiresThem() {
        // The links map is written under "links", and an object without it must throw.
        roundTrip(`AutoMirrorState$LinkMap`.Companion().serializer(), `AutoMirrorState$LinkMap`(linkedMapOf("c1" to "ab")), """{"links":{"c1":"ab"}}""")
        assertThrows(MissingFieldException::class.java) { decode(`AutoMirrorState$LinkMap`.Companion().serializer(), "{}") }
    }

    @Test
    fun blobDescriptorLeavesOutNullsAndReadsEmptyAsAllNull() {
        // Every field given here is written, with size and uploaded as numbers.
        roundTrip(BlobDescriptor.Companion().serializer(), BlobDescriptor(31, "https://b/x", "ab", 5L, "image/png", 7L),
            """{"url":"https://b/x","sha256":"ab","size":5,"type":"image/png","uploaded":7}""")
        // With 0 first, even the given url and size are not written, and {} decodes back to an
        // equal value.
        roundTrip(BlobDescriptor.Companion().serializer(), BlobDescriptor(0, "ignored", null, 1L, null, null), "{}")
    }

    @Test
    fun presenceDiskRecordsPrunesAndRoundTrips() {
        // One day in milliseconds.
        val day = 86_400_000L
        val disk = BlossomPresenceDisk()
            .recordPresence("h1", mapOf("s1" to PresenceState.PRESENT, "s2" to PresenceState.ABSENT), 10L)
        roundTrip(BlossomPresenceDisk.Companion().serializer(), disk, """{"entries":{"h1":{"checkedAt":10,"servers":{"s1":true,"s2":false}}}}""")
        // An unreachable server drops the row instead of storing a partial answer.
        assertEquals(emptyMap<Any, Any>(), disk.recordPresence("h1", mapOf("s1" to PresenceState.UNREACHABLE), 20L).entries)
        // Rows a day old go; beyond 5000 rows only the most recently checked stay.
        val rows = linkedMapOf<Any, Any>("old" to BlossomPresenceDisk.Entry(0L, linkedMapOf<Any, Any>()))
        // Together with "old", checked at 0, this makes 5002 rows, n0 through n5000 checked at day
        // plus their index.
        for (i in 0 until 5001) rows["n$i"] = BlossomPresenceDisk.Entry(day + i, linkedMapOf<Any, Any>())
        // At day + 10, "old" is a day old and goes; of the 5001 rows left, keeping 5000 by most
        // recent check drops n0, the earliest at day + 0.
        val pruned = BlossomPresenceDisk(rows).pruneStale(day + 10)
        assertEquals(setOf("old", "n0"), rows.keys - pruned.entries.keys)
    }

    @Test
    fun sendStateIsAnEnumByName() {
        // An enum encodes as its quoted name.
        roundTrip(`DMSendState$Companion`().serializer(), DMSendState.FAILED, "\"FAILED\"")
    }

    @Test
    fun conversationLeavesOutAZeroUnreadCountAndNeedsItsMessages() {
        // The fields run id, content, createdAt, senderPubkey, outgoing, isNip04, status,
        // failureReason, retryData, as the expected text shows.
        val failed = DMMessage("e1", "hi", 5L, "me", true, true, DMSendState.FAILED, "no relay", "hi")
        // The shorter form leaves status, failureReason and retryData out of the text.
        val incoming = DMMessage("e2", "yo", 6L, "pk", false, true)
        // With an unread count of 0, unreadCount is left out of the text.
        roundTrip(DMConversation.Companion().serializer(), DMConversation(0, "pk", listOf(failed, incoming)),
            "{\"id\":\"pk\",\"messages\":[" +
                "{\"id\":\"e1\",\"content\":\"hi\",\"createdAt\":5,\"senderPubkey\":\"me\",\"outgoing\":true,\"isNip04\":true,\"status\":\"FAILED\",\"failureReason\":\"no relay\",\"retryData\":\"hi\"}," +
                "{\"id\":\"e2\",\"content\":\"yo\",\"createdAt\":6,\"senderPubkey\":\"pk\",\"outgoing\":false,\"isNip04\":true}]}")
        assertEquals(DMConversation(2, "pk", listOf(incoming)), decode(DMConversation.Companion().serializer(),
            "{\"id\":\"pk\",\"unreadCount\":2,\"messages\":[{\"id\":\"e2\",\"content\":\"yo\",\"createdAt\":6,\"senderPubkey\":\"pk\",\"outgoing\":false,\"isNip04\":true}]}"))
        // messages is required, so an id alone throws.
        assertThrows(MissingFieldException::class.java) { decode(DMConversation.Companion().serializer(), "{\"id\":\"pk\"}") }
    }

    @Test
    fun wotShapeTakesAnyPubkeyValueAndFractionalVouchesAndLeavesNullsOut() {
        val serializer = `WotCacheFile$Shape`.Companion().serializer()
        // pubkeys map to values of any JSON shape, here a number and an object, and vouches keep
        // fractions.
        val text = "{\"pubkeys\":{\"a\":1,\"b\":{\"name\":\"x\"}},\"vouches\":{\"a\":2.9},\"depth\":3}"
        val shape = decode(serializer, text) as `WotCacheFile$Shape`
        assertEquals(setOf("a", "b"), shape.pubkeys.keys)
        assertEquals(2.9, shape.vouches["a"])
        assertEquals(3, shape.depth)
        // Encoding the decoded shape gives back the same text, field order included.
        assertEquals(text, json.encodeToString(serializer as KSerializer<Any?>, shape))
        // Only what was read is written back.
        val onlyDepth = decode(serializer, "{\"depth\":2}") as `WotCacheFile$Shape`
        // An absent pubkeys field decodes as null rather than an empty map, and nulls stay out of
        // the output.
        assertNull(onlyDepth.pubkeys)
        assertEquals("{\"depth\":2}", json.encodeToString(serializer as KSerializer<Any?>, onlyDepth))
    }

    @Test
    fun emojiSetAndLibraryFillDefaultsAndNeedTheRequiredFields() {
        val emoji = CustomEmoji("wave", "https://e/w.png", "30030:pk:party")
        val set = `EmojiListRepository$EmojiSet`("30030:pk:party", "Party", arrayListOf(emoji), "", null)
        // The last two arguments, empty and null, are not written and decode back to those same
        // values.
        roundTrip(`EmojiListRepository$EmojiSet`.Companion().serializer(), set,
            """{"address":"30030:pk:party","title":"Party","emojis":[{"shortcode":"wave","url":"https://e/w.png","setAddress":"30030:pk:party"}]}""")
        // title is required: a set with an address and emojis but no title throws.
        assertThrows(MissingFieldException::class.java) {
            decode(`EmojiListRepository$EmojiSet`.Companion().serializer(), """{"address":"a","emojis":[]}""")
        }
        val library = `EmojiListRepository$Library`("me", listOf(CustomEmoji("a", "https://e/a.png", null)), listOf(`EmojiListRepository$EmojiSet`("30030:pk:party", "Party", arrayListOf<Any>(), "", null)))
        // An emoji with a null setAddress is written without that key.
        roundTrip(`EmojiListRepository$Library`.Companion().serializer(), library,
            """{"owner":"me","single":[{"shortcode":"a","url":"https://e/a.png"}],"sets":[{"address":"30030:pk:party","title":"Party","emojis":[]}]}""")
        // An empty object is accepted and decodes equal to the two-argument form with an empty
        // owner.
        assertEquals(`EmojiListRepository$Library`("", 1), decode(`EmojiListRepository$Library`.Companion().serializer(), "{}"))
    }

    @Test
    fun lnurlResponsesNeedTheirRequiredFields() {
        val pay = """{"callback":"https://l/cb","maxSendable":100000,"minSendable":1000,"metadata":"[]","tag":"payRequest","allowsNostr":true}"""
        // allowsNostr reads as true, and commentAllowed, absent here, stays null and isn't written
        // back.
        val decoded = decode(LNURLPayResponse.Companion().serializer(), pay) as LNURLPayResponse
        assertEquals(true, decoded.allowsNostr)
        assertNull(decoded.commentAllowed)
        roundTrip(LNURLPayResponse.Companion().serializer(), decoded, pay)
        // tag is required, so dropping only it throws.
        assertThrows(MissingFieldException::class.java) {
            decode(LNURLPayResponse.Companion().serializer(), pay.replace(",\"tag\":\"payRequest\"", ""))
        }
        val withdraw = """{"callback":"https://l/w","k1":"k","minWithdrawable":1,"maxWithdrawable":2}"""
        val w = decode(LNURLWithdrawResponse.Companion().serializer(), withdraw) as LNURLWithdrawResponse
        // defaultDescription is absent and reads as null, while k1 is required.
        assertNull(w.defaultDescription)
        roundTrip(LNURLWithdrawResponse.Companion().serializer(), w, withdraw)
        assertThrows(MissingFieldException::class.java) {
            decode(LNURLWithdrawResponse.Companion().serializer(), withdraw.replace("\"k1\":\"k\",", ""))
        }
    }

    @Test
    fun nip47ErrorDefaultsToOtherAndLeavesDefaultsOut() {
        // code defaults to "OTHER" and message to empty, and both defaults are left out again on
        // encoding.
        val empty = decode(NIP47Error.Companion().serializer(), "{}") as NIP47Error
        assertEquals("OTHER", empty.code)
        assertEquals("", empty.message)
        roundTrip(NIP47Error.Companion().serializer(), empty, "{}")
        // Given values are written under code and message.
        roundTrip(NIP47Error.Companion().serializer(), NIP47Error(3, "RATE_LIMITED", "slow down"), """{"code":"RATE_LIMITED","message":"slow down"}""")
    }

    @Test
    fun deletedPostNeedsAllEightFields() {
        val post = DeletedPost("id1", "pk", 5L, 1, listOf(listOf("e", "x")), "hi", "sig", 9L)
        val text = """{"id":"id1","pubkey":"pk","createdAt":5,"kind":1,"tags":[["e","x"]],"content":"hi","sig":"sig","deletedAt":9}"""
        roundTrip(DeletedPost.Companion().serializer(), post, text)
        // Dropping only the last field, deletedAt, is enough to throw.
        assertThrows(MissingFieldException::class.java) { decode(DeletedPost.Companion().serializer(), text.replace(",\"deletedAt\":9", "")) }
    }
}
