/*
 * Tests feed helpers: matching notes to a media URL, the background accumulator's drain-once
 * batching, and recipe topic detection and grouping. Each test builds events or notes inline and
 * checks the derived lists and counters.
 */
package com.jaldafen.data.model

import com.jaldafen.service.NostrEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ReactionRecord

class FeedModelsTest {
    @Test
    fun mediaMatchFindsNotesByUrlOrFilenameHash() {
        val hash = "ab".repeat(32)
        // The URL has an uppercase hash and extension plus a query, so matching must ignore case
        // and the query.
        val url = "https://cdn.example/${hash.uppercase()}.JPG?size=large"
        fun event(id: String, kind: Int, createdAt: Long, content: String = "", tags: List<List<String>> = emptyList()) =
            NostrEvent(id, "pk", createdAt, kind, tags, content, "sig")
        val byHash = event("b", 1, 10, content = "see https://other.host/$hash.png")
        val byTag = event("a", 20, 10, tags = listOf(listOf("imeta", "url $url")))
        val older = event("c", 1, 5, content = url.lowercase())
        val reaction = event("d", 7, 20, content = url)
        val unrelated = event("e", 1, 30, content = "nothing here")

        // Matches come from an imeta tag, the same URL in content, or the same filename hash on
        // another host. The reaction is excluded, the duplicate appears once, and the result runs
        // newest first.
        val using = MediaNoteMatch.notesUsing(listOf(older, byHash, reaction, byTag, unrelated, byHash), url)
        assertEquals(listOf("a", "b", "c"), using.map { it.id })
        assertFalse(MediaNoteMatch.uses(unrelated, "", null))
    }

    @Test
    fun accumulatorHandsOverEachBatchOnce() {
        val acc = BackgroundAccumulator()
        val note = FeedNote.fromEvent("n", "pk", "hi", emptyList(), 1, 1)
        val reaction = ReactionRecord("n", "pk2", "r", "+")
        acc.addNote(note)
        acc.addReaction(reaction)
        acc.addZap("n", 21)
        acc.flushScheduled = true
        // 20_001 seen ids exceed the cap, so drain trims the set to 10_000.
        repeat(20_001) { acc.seenEngagementIds.add("id$it") }

        // drain hands over the pending notes, reactions and zaps and clears flushScheduled. A
        // second drain is empty.
        val snapshot = acc.drain()
        assertEquals(listOf(note), snapshot.notes)
        assertEquals(listOf(reaction), snapshot.reactions)
        assertEquals(listOf("n" to 21L), snapshot.zaps)
        assertFalse(acc.flushScheduled)
        assertEquals(10_000, acc.seenEngagementIds.size)
        assertTrue(acc.drain().notes.isEmpty())
        acc.isInitialLoad = true
        // During the initial load the flush interval is 200 ms.
        assertEquals(200L, acc.effectiveFlushIntervalMs)
    }

    @Test
    fun recipePostsAreRecognisedAndGroupedByCategory() {
        fun post(id: String, vararg topics: String) =
            FeedNote.fromEvent(id, "pk", "", topics.map { listOf("t", it) }, 0, 30023)
        val n1 = post("1", "ZapCooking-Soup", "zapcooking-bread")
        val n2 = post("2", "zapcooking-soup")
        val n3 = post("3", "nostrcooking")
        val n4 = post("4", "food")
        val notes = listOf(n1, n2, n3, n4)

        assertTrue(RecipeTopics.INSTANCE.matches(n3.tags))
        assertFalse(RecipeTopics.INSTANCE.matches(n4.tags))
        // Categories come from "zapcooking-" topics, ignoring case and lowercased. "nostrcooking"
        // matches but gives no category.
        assertEquals(setOf("soup", "bread"), RecipeTopics.INSTANCE.categoriesOf(n1.tags))
        assertEquals(listOf(n1, n2), RecipeTopics.INSTANCE.filter(notes, "soup"))
        // soup (two posts) ranks before bread (one).
        assertEquals(listOf("soup", "bread"), RecipeTopics.INSTANCE.topCategories(notes))

        val longText = List(30) { "word" }.joinToString(" ")
        // A "Test" title followed by a number, or very short text, is flagged. A real title with
        // 30 words is not.
        assertTrue(RecipeTopics.INSTANCE.looksLikeTestPost(listOf(listOf("title", "Test 1700000000")), longText))
        assertTrue(RecipeTopics.INSTANCE.looksLikeTestPost(emptyList(), " too short"))
        assertFalse(RecipeTopics.INSTANCE.looksLikeTestPost(listOf(listOf("title", "Soup")), longText))
    }
}
