package com.jaldafen.records

import com.jaldafen.fips.EmojiNote
import com.jaldafen.fips.EmojiNoteIndex
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The emoji-note index: applying file and deletion events, what it derives, and its round trip. */
class EmojiNoteIndexTest {
    private val set = "30030:" + "c".repeat(64) + ":party"

    private fun event(json: String): JsonObject = Json.parseToJsonElement(json).jsonObject

    /** A file event (kind 1063) for [sha]; with [emoji] it carries the nv-emoji topic and its tags. */
    private fun file(id: String, sha: String, createdAt: Long, emoji: Boolean, pubkey: String = "me", url: String = "https://b/$sha.png"): JsonObject {
        val extra = if (emoji) """,["t","nv-emoji"],["emoji","wave","$url"],["emoji","bad code","$url"],["a","$set"],["a","nope"]""" else ""
        return event("""{"id":"$id","pubkey":"$pubkey","created_at":$createdAt,"kind":1063,"tags":[["url","$url"],["x","$sha"],["m","image/png"],["size","10"]$extra]}""")
    }

    private fun deletion(vararg ids: String): JsonObject =
        event("""{"id":"d1","pubkey":"me","created_at":9,"kind":5,"tags":[["k","1063"]${ids.joinToString("") { """,["e","$it"]""" }}]}""")

    @Test
    fun appliesFileAndDeletionEvents() {
        val index = EmojiNoteIndex()
        index.owner = "me"
        val a = "a".repeat(64)
        // Another owner's file, and anything that is neither a file nor a deletion, change nothing.
        assertFalse(index.applyEvent(file("e0", a, 1, emoji = true, pubkey = "other")))
        assertFalse(index.applyEvent(event("""{"id":"n","pubkey":"me","kind":1,"tags":[]}""")))

        assertTrue(index.applyEvent(file("e1", a, 1, emoji = true)))
        // Only the valid emoji tag and the valid set address are kept, as [shortcode, url].
        assertEquals(EmojiNote("e1", "https://b/$a.png", a, "image/png", 10L, 1L, listOf(listOf("wave", "https://b/$a.png")), listOf(set)), index.emoji["e1"])
        assertFalse(index.applyEvent(file("e1", a, 1, emoji = true)))
        // A file without the emoji topic is kept as plain, by its sha256.
        assertTrue(index.applyEvent(file("e2", "b".repeat(64), 2, emoji = false)))
        assertEquals(mapOf("e2" to "b".repeat(64)), index.plain)

        // A deletion removes the notes it names and keeps their ids, so they can't come back.
        assertTrue(index.applyEvent(deletion("e1", "e9")))
        assertEquals(emptyMap<Any, Any>(), index.emoji)
        assertEquals(setOf("e1", "e9"), index.deleted)
        assertFalse(index.applyEvent(file("e1", a, 1, emoji = true)))
        assertFalse(index.applyEvent(deletion("e9")))
    }

    @Test
    fun urlMapTakesTheOldestNoteAndNamesLeaveOutPlainHashes() {
        val index = EmojiNoteIndex()
        val (old, new, shared) = listOf("a", "b", "d").map { it.repeat(64) }
        index.applyEvent(file("e2", new, 20, emoji = true, url = "https://b/same.png"))
        index.applyEvent(file("e1", old, 10, emoji = true, url = "https://b/same.png"))
        index.applyEvent(file("e3", shared, 30, emoji = true))
        index.applyEvent(file("e4", shared, 40, emoji = false))
        assertEquals(mapOf("https://b/same.png" to old, "https://b/$shared.png" to shared), index.buildEmojiUrlMap())
        assertEquals(sortedSetOf(old, new), index.collectEmojiNames())
    }

    @Test
    fun roundTripLeavesOutEmptyPartsAndReadsThemBack() {
        val ser = serializerOf(EmojiNoteIndex::class.java)
        assertEquals("{}", write(ser, EmojiNoteIndex()))
        val index = EmojiNoteIndex()
        index.owner = "me"
        index.applyEvent(file("e1", "a".repeat(64), 1, emoji = true))
        index.applyEvent(deletion("e7"))
        val json = write(ser, index)
        val back = read(ser, json) as EmojiNoteIndex
        assertEquals(listOf("me", index.emoji, index.plain, index.deleted), listOf(back.owner, back.emoji, back.plain, back.deleted))
        assertEquals(json, write(ser, back))
        assertFalse(json.contains("\"plain\""))
    }
}
