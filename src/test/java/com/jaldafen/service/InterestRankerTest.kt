package com.jaldafen.service

import org.junit.Assert.assertEquals
import org.junit.Test

class InterestRankerTest {
    @Test
    fun ranksAllowedHashtagsByHowManyNotesCarryThem() {
        val notes = listOf(
            // A note counts each tag once, however often it repeats it.
            listOf(listOf("t", "Bitcoin"), listOf("t", "#bitcoin"), listOf("t", "art")),
            listOf(listOf("t", "nostr"), listOf("t", "art"), listOf("p", "bitcoin")),
            listOf(listOf("t", "zaps"), listOf("t"), listOf("t", " NOSTR "), listOf("t", "BITCOIN")),
            listOf(listOf("t", "bitcoin"), listOf("t", "food")),
        )
        // bitcoin 3, art 2, nostr 2 (a tie goes by tag), zaps 1; "food" isn't allowed, and the
        // allowed set is normalised too.
        val allowed = listOf("#Bitcoin", "art", "nostr", "zaps")
        assertEquals(listOf("bitcoin", "art", "nostr"), InterestRanker.topInterests(notes, allowed, 3))
        assertEquals(listOf("bitcoin", "art", "nostr", "zaps"), InterestRanker.topInterests(notes, allowed, 8))
    }
}
