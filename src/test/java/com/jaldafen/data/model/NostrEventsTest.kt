/*
 * Checks parsing of Nostr data: contact lists from kind 3 events, relay frames into
 * SearchWireMessage, mute list entries with an encrypted private part, and the wallet backup event
 * and its status. Parsers drop malformed pieces where they can, and give null or Other when a
 * required field is wrong.
 */
package com.jaldafen.data.model

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NostrEventsTest {
    /**
     * Parses a string and insists on a JSON object; anything else throws.
     */
    private fun obj(s: String) = Json.parseToJsonElement(s).jsonObject

    @Test
    fun readsContactListEvent() {
        // A tag that is not an array is dropped, and non-string items inside a tag are removed, so
        // the second p tag keeps only p and bb.
        val list = ContactList.from(obj("""{"pubkey":"pk","kind":3,"created_at":1700,"tags":[["p","aa","wss://r"],"junk",["p",{"x":1},"bb"]]}"""))
        assertEquals(ContactList("pk", 1700, listOf(listOf("p", "aa", "wss://r"), listOf("p", "bb")), 3), list)
    }

    @Test
    fun contactListRefusesMalformedEvents() {
        // Missing pubkey, a non-numeric kind or non-array tags give null, while a bad created_at
        // falls back to 0.
        assertNull(ContactList.from(obj("""{"kind":3,"tags":[]}""")))
        assertNull(ContactList.from(obj("""{"pubkey":"pk","kind":"three","tags":[]}""")))
        assertNull(ContactList.from(obj("""{"pubkey":"pk","kind":3,"tags":{}}""")))
        assertEquals(0L, ContactList.from(obj("""{"pubkey":"pk","kind":3,"created_at":"soon","tags":[]}"""))!!.createdAt)
    }

    @Test
    fun parsesRelayFrames() {
        // The Event keeps the raw event JSON as its last field.
        val event = """{"id":"e1","pubkey":"p1","kind":1,"content":"hi","created_at":5,"tags":[["e","x"]]}"""
        assertEquals(
            SearchWireMessage.Event("s1", "e1", "p1", 1, "hi", 5, listOf(listOf("e", "x")), event),
            SearchWireMessage.parse("""["EVENT","s1",$event]"""),
        )
        assertEquals(SearchWireMessage.Eose("s1"), SearchWireMessage.parse("""["EOSE","s1"]"""))
        assertEquals(SearchWireMessage.Closed("s1", "rate"), SearchWireMessage.parse("""["CLOSED","s1","rate"]"""))
    }

    @Test
    fun oddRelayFramesBecomeOtherOrDegrade() {
        // Non-JSON, a non-array, EOSE without an id, an unknown type, an event without kind and a
        // non-object body all become Other.
        listOf("not json", """{"a":1}""", """["EOSE"]""", """["NOTICE","x"]""", """["EVENT","s",{"id":"e","pubkey":"p"}]""", """["EVENT","s","x"]""")
            .forEach { assertEquals(it, SearchWireMessage.Other, SearchWireMessage.parse(it)) }
        // CLOSED without a message gets an empty one.
        assertEquals(SearchWireMessage.Closed("s", ""), SearchWireMessage.parse("""["CLOSED","s"]"""))
        // One malformed tag empties the whole tag list, unlike ContactList, which drops only that
        // tag.
        val e = SearchWireMessage.parse("""["EVENT","s",{"id":"e","pubkey":"p","kind":1,"tags":[["t","a"],"bad"]}]""") as SearchWireMessage.Event
        assertEquals(emptyList<List<String>>(), e.tags)
    }

    @Test
    fun readsMuteListPublicAndPrivateKeys() = runBlocking {
        val a = "a".repeat(64); val c = "c".repeat(64)
        var nip04: Boolean? = null
        // Public p values are trimmed and lowercased and duplicates collapse, so the padded
        // uppercase copy and the plain one give one entry; e tags and a short value are ignored.
        val entries = MuteList.entries(
            tags = listOf(listOf("p", " ${a.uppercase()} "), listOf("p", "short"), listOf("e", a), listOf("p", a)),
            content = "cipher?iv=abc",
        ) { _, isNip04 -> nip04 = isNip04; """[["p","$c"],["t","x"],"row",["p",null]]""" }
        assertEquals(MuteList.Entries(listOf(a), listOf(c)), entries)
        assertEquals(true, nip04)
    }

    @Test
    fun muteListPrivatePartFailsToNullButBlankIsEmpty() = runBlocking {
        val tags = emptyList<List<String>>()
        // Blank content gives an empty private list without calling decrypt; a throw, a null or a
        // non-array result gives null.
        assertEquals(emptyList<String>(), MuteList.entries(tags, " ") { _, _ -> error("not called") }.private)
        assertNull(MuteList.entries(tags, "x") { _, _ -> throw IllegalStateException() }.private)
        assertNull(MuteList.entries(tags, "x") { _, _ -> null }.private)
        assertNull(MuteList.entries(tags, "x") { _, _ -> """{"p":1}""" }.private)
    }

    @Test
    fun walletBackupEventTagsAndStatus() {
        // Kind 30078 with the cleared tags counts as a backup too; another d tag does not.
        assertTrue(NwcBackup.isBackup(NwcBackup.KIND, NwcBackup.TAGS))
        assertTrue(NwcBackup.isBackup(30078, NwcBackup.CLEARED_TAGS))
        assertFalse(NwcBackup.isBackup(30078, listOf(listOf("d", "other"))))
        assertTrue(NwcBackup.isCiphertext("AbC123=="))
        val slot = NwcBackup.Slot("AbC123==", NwcBackup.TAGS, 100)
        // The plaintext is trimmed, and toString hides the URI.
        val saved = NwcBackup.status(slot, true, NwcBackup.Read.Plaintext(" nostr+walletconnect://w?secret=s "))
        assertEquals(NwcBackup.Status.Saved("nostr+walletconnect://w?secret=s", 100), saved)
        assertEquals("Saved(uri=<redacted>, savedAt=100)", saved.toString())
        // Remove is offered only when the saved URI differs from the one given.
        assertFalse(saved.offersRemove("nostr+walletconnect://w?secret=s"))
        assertTrue(saved.offersRemove("nostr+walletconnect://other"))
    }

    @Test
    fun walletBackupStatusBranches() {
        val read = NwcBackup.Read.Plaintext("nostr+walletconnect://w")
        // Without a slot, the second argument decides: Empty when true, Unknown when false.
        assertEquals(NwcBackup.Status.Empty, NwcBackup.status(null, true, read))
        assertEquals(NwcBackup.Status.Unknown, NwcBackup.status(null, false, read))
        // A cleared or blank slot is Empty; an unread slot needs a signer, and a failed read or
        // non-wallet text is Unreadable, each keeping the slot's time.
        assertEquals(NwcBackup.Status.Empty, NwcBackup.status(NwcBackup.Slot("x", NwcBackup.CLEARED_TAGS, 1), true, read))
        assertEquals(NwcBackup.Status.Empty, NwcBackup.status(NwcBackup.Slot(" ", NwcBackup.TAGS, 1), true, read))
        val slot = NwcBackup.Slot("x", NwcBackup.TAGS, 7)
        assertEquals(NwcBackup.Status.NeedsSigner(7), NwcBackup.status(slot, true, NwcBackup.Read.NotTried))
        assertEquals(NwcBackup.Status.Unreadable(7), NwcBackup.status(slot, true, NwcBackup.Read.Failed))
        assertEquals(NwcBackup.Status.Unreadable(7), NwcBackup.status(slot, true, NwcBackup.Read.Plaintext(" hello ")))
        // Empty offers no remove, Unknown does.
        assertFalse(NwcBackup.Status.Empty.offersRemove(""))
        assertTrue(NwcBackup.Status.Unknown.offersRemove(""))
    }
}
