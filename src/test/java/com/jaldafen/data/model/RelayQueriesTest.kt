/*
 * Checks relay query builders: the follow list filter JSON, batched engagement subscriptions with
 * their timeouts, and media post retry delays and refusal rules.
 */
package com.jaldafen.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RelayQueriesTest {
    @Test
    fun buildsFollowListFilter() {
        // Null fields are left out, while an empty #p list is written as [].
        assertEquals("""{"kinds":[3],"authors":["a","b"],"limit":50}""", FollowListFilter(listOf("a", "b"), null, 50).toJson())
        assertEquals("""{"kinds":[3],"#p":[],"limit":5}""", FollowListFilter(null, emptyList(), 5).toJson())
    }

    @Test
    fun batchesEngagementQueries() {
        // 23 distinct ids plus a repeat of n0 dedupe to 23, split into batches of 10 with numbered
        // subscription ids.
        val ids = (0 until 23).map { "n$it" } + "n0"
        val requests = ThreadEngagementQuery.requests(ids, "eng")
        assertEquals(listOf("eng-0", "eng-1", "eng-2"), requests.map { it.subscriptionId })
        assertEquals(listOf(10, 10, 3), requests.map { it.noteIds.size })
        assertEquals("""{"kinds":[6,7,9735],"#e":["n20","n21","n22"],"limit":500}""", requests[2].filter)
        // Timeout grows with batch count: 6 s for none, 10 s for three, 20 s for nine.
        assertEquals(listOf(6_000L, 10_000L, 20_000L), listOf(0, requests.size, 9).map { ThreadEngagementQuery.timeoutMs(it) })
        val tags = listOf(listOf("e", "n1"), listOf("e", "n2"), listOf("e", "zz"), listOf("e"))
        // The last e tag whose id is in the set wins; unknown ids and a bare tag are skipped.
        assertEquals("n2", ThreadEngagementQuery.targetNoteId(tags, setOf("n1", "n2")))
    }

    @Test
    fun mediaPostRetryDelayAndRefusal() {
        val r = MediaPostRetry.INSTANCE
        // Delay is 0 for the first try, then 60 s and 120 s, and sits at six hours by attempt 10,
        // even at Int.MAX_VALUE.
        assertEquals(listOf(0L, 60_000L, 120_000L, 21_600_000L, 21_600_000L), listOf(0, 1, 2, 10, Int.MAX_VALUE).map { r.delayMs(it) })
        assertTrue(r.allRefused(listOf("a", "b"), mapOf("a" to 404, "b" to 403)))
    }

    @Test
    fun refusalNeedsEveryServerPermanentlyRefused() {
        val r = MediaPostRetry.INSTANCE
        // 401, 408 and 429 are not permanent, nor are 5xx or redirects.
        assertEquals(listOf(true, false, false, false, false, false), listOf(400, 401, 408, 429, 500, 302).map { r.isPermanentRefusal(it) })
        // Refusal needs a non-empty server list with a permanent code for each server.
        assertFalse(r.allRefused(emptyList(), emptyMap()))
        assertFalse(r.allRefused(listOf("a", "b"), mapOf("a" to 404)))
        assertFalse(r.allRefused(listOf("a", "b"), mapOf("a" to 404, "b" to 429)))
    }
}
