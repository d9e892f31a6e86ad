/*
 * Checks global search models: the accumulator pooling note and profile hits, the term matcher,
 * the who-and-when filter with its captions, and the search state copied through a run.
 */
package com.jaldafen.data.model

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Builds a kind 1 note with no tags.
 */
private fun note(id: String, pubkey: String, createdAt: Long, content: String = "") =
    FeedNote.fromEvent(id, pubkey, content, emptyList(), createdAt, 1)

class SearchModelsTest {
    @Test
    fun accumulatorPoolsHitsOnceAndRanksFollowedAuthorsFirst() {
        val acc = GlobalSearchAccumulator()
        val n1 = note("n1", "p3", 10)
        // The first copy of a note id wins; later copies are refused.
        assertTrue(acc.addNote(n1))
        assertFalse(acc.addNote(n1.copy(content = "later copy")))
        acc.addNote(note("n2", "p1", 20))
        acc.addNote(note("n3", "p3", 30))
        acc.addProfile(FeedProfile("p1"), 1)
        // A profile replaces the stored one only when strictly newer; a tie keeps the old.
        assertTrue(acc.addProfile(FeedProfile("p3", name = "old"), 5))
        assertFalse(acc.addProfile(FeedProfile("p3", name = "tie"), 5))
        assertTrue(acc.addProfile(FeedProfile("p3", name = "new"), 6))

        // Notes by hexPubkeys authors lead, newest first in each group: n3 and n1 by p3, then n2;
        // matching profiles lead the same way.
        val ranked = acc.ranked(terms = emptySet(), hexPubkeys = setOf("p3"))
        assertEquals(listOf("n3", "n1", "n2"), ranked.notes.map { it.id })
        assertEquals(listOf(FeedProfile("p3", name = "new"), FeedProfile("p1")), ranked.profiles)
    }

    @Test
    fun matcherNeedsEveryTermInANoteOrAcrossProfileFields() {
        // A one-character query gives no matcher.
        assertNull(SearchTermMatcher.create("x"))
        // Terms are split on whitespace, lowercased and deduplicated in first-seen order.
        val matcher = SearchTermMatcher.create("Bitcoin  COOKING bitcoin")!!
        assertEquals(listOf("bitcoin", "cooking"), matcher.terms)
        // Terms may be found in different places: cooking in the content, bitcoin in a title tag.
        assertTrue(matcher.matchesNote("I like cooking", listOf(listOf("title", "Bitcoin"))))
        // Only headline tags are searched besides the content.
        assertFalse(matcher.matchesNote("I like cooking", listOf(listOf("t", "bitcoin"))))
        // Profile terms may spread over fields and match as substrings, as bitcoin in bitcoiner.
        assertTrue(matcher.matchesProfile(FeedProfile("pk", name = "bitcoiner", about = "Cooking")))
        assertTrue(matcher.matchesProfileContent("""{"display_name":"Bitcoin","about":"cooking"}""", "pk"))
        // Unparseable content fails though the other argument holds both terms.
        assertFalse(matcher.matchesProfileContent("not json", "bitcoincooking"))
    }

    @Test
    fun filterKeepsFollowedAuthorsWithinThePeriod() {
        val now = Date(10_000_000_000)
        // now is 10,000,000 s; fresh is an hour earlier, old two days earlier.
        val fresh = now.time / 1000 - 3_600
        val old = now.time / 1000 - 2 * 86_400
        val results = GlobalSearchResults(
            profiles = listOf(FeedProfile("f"), FeedProfile("x")),
            notes = listOf(note("a", "f", fresh), note("b", "f", old), note("c", "x", fresh)),
        )
        val filter = SearchFilter(SearchFilter.Who.FOLLOWS, SearchFilter.Period.DAY)

        // FOLLOWS keeps authors in the follow set and DAY keeps the last 24 hours, so only note a
        // remains.
        val narrowed = filter.apply(results, "me", setOf("f"), now)
        assertEquals(listOf("f"), narrowed.profiles.map { it.pubkey })
        assertEquals(listOf("a"), narrowed.notes.map { it.id })
        assertEquals("People you follow · Last 24 hours", filter.caption)
        assertEquals("Follows · 24 h", filter.summary)
        // ALL returns the same instance untouched.
        assertSame(results, SearchFilter.ALL.apply(results, null, emptySet(), now))
        // Signed out, "you" matches nobody.
        assertTrue(SearchFilter(SearchFilter.Who.YOU).apply(results, null, emptySet(), now).profiles.isEmpty())
    }

    @Test
    fun globalSearchStateStartsIdleAndCarriesResultsAndSources() {
        val idle = GlobalSearchState()
        assertFalse(idle.isRunning)
        assertEquals(GlobalSearchResults(), idle.results)
        val source = SearchSourceState("relay", "Relay", SearchSourceKind.RELAY, SearchSourceStatus.Found(1), 1)
        val running = idle.copy(sources = listOf(source), isRunning = true)
        // Copying in new results keeps the sources list.
        val done = running.copy(results = GlobalSearchResults(notes = listOf(note("n", "p", 1))), isRunning = false)
        assertEquals(listOf(source), done.sources)
        assertEquals(listOf("n"), done.results.notes.map { it.id })
    }
}
