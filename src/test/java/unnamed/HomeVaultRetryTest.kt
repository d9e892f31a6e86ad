/*
 * Pins the retry rules of the home vault queue: exponential backoff and its cap, and how a failure
 * bumps an item's attempt and answered counts. It also covers when an item has run out of chances
 * and how relay replies and HTTP statuses map to send results. Further checks cover which upload
 * endpoints and mesh URLs are accepted, how due items are picked and how backoffs are cleared.
 * Every check calls HomeVaultRetry directly on hand-built queue items, passing the current time as
 * an argument.
 */
package unnamed

import com.jaldafen.fips.`HomeVaultQueue$Item`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeVaultRetryTest {
    /**
     * Only key, queue time, attempts, next-attempt time and answered count vary; the other fields
     * keep fixed values.
     */
    private fun item(key: String, queuedAt: Long = 0L, attempts: Int = 0, nextAt: Long = 0L, answered: Int = 0) =
        `HomeVaultQueue$Item`(key, "event", "{}", null, queuedAt, attempts, nextAt, null, false, null, answered)

    @Test
    fun failuresBackOffAndRunOutOfChances() {
        // The backoff doubles from 60 s per attempt, with attempt 0 treated like 1. Attempt 9 is
        // 60_000 × 2^8 = 15_360_000. Attempt 10 would be 30_720_000, above the 21_600_000 cap, so
        // it and every later attempt get the cap.
        assertEquals(60_000L, HomeVaultRetry.backoffMillis(1))
        assertEquals(120_000L, HomeVaultRetry.backoffMillis(2))
        assertEquals(60_000L, HomeVaultRetry.backoffMillis(0))
        assertEquals(15_360_000L, HomeVaultRetry.backoffMillis(9))
        assertEquals(21_600_000L, HomeVaultRetry.backoffMillis(10))
        assertEquals(21_600_000L, HomeVaultRetry.backoffMillis(100))

        // Attempts go from 2 to 3 and nextAt = now + backoffMillis(3) = 1_000 + 240_000; answered
        // stays 5 because the flag is false.
        val unanswered = HomeVaultRetry.bumpFailure(item("a", attempts = 2, answered = 5), 1_000L, false)
        assertEquals(3, unanswered.attempts)
        assertEquals(5, unanswered.answered)
        assertEquals(1_000L + 240_000L, unanswered.nextAt)
        // With the flag true the answered count also rises by one, 2 → 3, and the backoff is the
        // same.
        val answered = HomeVaultRetry.bumpFailure(item("a", attempts = 2, answered = 2), 1_000L, true)
        assertEquals(3, answered.attempts)
        assertEquals(3, answered.answered)
        assertEquals(1_000L + 240_000L, answered.nextAt)

        // Fourteen days in milliseconds: 14 × 86_400_000.
        val twoWeeks = 1_209_600_000L
        // 40 attempts exhaust an item, but not when 39 of them were answered and the flag is true.
        // Past two weeks in the queue, an item tried once is exhausted, while one never tried is
        // kept.
        assertTrue(HomeVaultRetry.isExhausted(item("a", attempts = 40), 0L, false))
        assertFalse(HomeVaultRetry.isExhausted(item("a", attempts = 40, answered = 39), 0L, true))
        assertTrue(HomeVaultRetry.isExhausted(item("a", queuedAt = 0L, attempts = 1), twoWeeks + 1, false))
        assertFalse(HomeVaultRetry.isExhausted(item("a", queuedAt = 0L, attempts = 0), twoWeeks + 1, false))
    }

    @Test
    fun repliesAndStatusesAreClassified() {
        // An empty message with the accepted flag counts as sent; otherwise the reply's prefix
        // decides: duplicate is sent, rate-limited and auth-required are retried, blocked is
        // refused.
        assertEquals(SendResult.SENT, HomeVaultRetry.classifyResponse("", true))
        assertEquals(SendResult.SENT, HomeVaultRetry.classifyResponse("duplicate: already have it", false))
        assertEquals(SendResult.RETRY, HomeVaultRetry.classifyResponse("rate-limited: slow down", false))
        assertEquals(SendResult.RETRY, HomeVaultRetry.classifyResponse("auth-required: who", false))
        assertEquals(SendResult.REJECTED, HomeVaultRetry.classifyResponse("blocked: spam", false))
        // 204 counts as sent, 413 is refused for good and 503 is retried.
        assertEquals(SendResult.SENT, HomeVaultRetry.classifyHttpStatus(204))
        assertEquals(SendResult.REJECTED, HomeVaultRetry.classifyHttpStatus(413))
        assertEquals(SendResult.RETRY, HomeVaultRetry.classifyHttpStatus(503))
    }

    @Test
    fun endpointsAndMeshUrls() {
        // Surrounding spaces are trimmed. Plain http, a host ending in .fips., localhost, a
        // private IPv4 address, IPv6 loopback and a non-URL are each refused.
        assertTrue(HomeVaultRetry.isAllowedHttpsEndpoint(" https://blossom.example.com/upload "))
        assertFalse(HomeVaultRetry.isAllowedHttpsEndpoint("http://blossom.example.com/"))
        assertFalse(HomeVaultRetry.isAllowedHttpsEndpoint("https://vault.fips./"))
        assertFalse(HomeVaultRetry.isAllowedHttpsEndpoint("https://localhost:8443/"))
        assertFalse(HomeVaultRetry.isAllowedHttpsEndpoint("https://192.168.1.4/"))
        assertFalse(HomeVaultRetry.isAllowedHttpsEndpoint("https://[::1]/"))
        assertFalse(HomeVaultRetry.isAllowedHttpsEndpoint("not a url"))

        assertEquals("fipsmesh://npub1abc/", HomeVaultRetry.normalizeMeshUrl(" nostr:npub1abc "))
        assertEquals("fipsmesh://npub1abc/", HomeVaultRetry.normalizeMeshUrl("fipsmesh://npub1abc"))
    }

    @Test
    fun dueItemsAreChosenOldestFirstAndBackoffIsCleared() {
        // At now = 100, late's nextAt of 500 keeps it out, and old and mid come back in queuedAt
        // order 1 then 3.
        val late = item("late", queuedAt = 5L, nextAt = 500L)
        val old = item("old", queuedAt = 1L)
        val mid = item("mid", queuedAt = 3L)
        val none = HomeVaultRetry.selectDue(listOf(late, mid, old), 100L, false, true) { false }
        assertEquals(listOf(old, mid), none.toTry)
        assertFalse(none.heldForSigner)

        // Items the predicate holds back are skipped, and the selection says so.
        val held = HomeVaultRetry.selectDue(listOf(late, mid, old), 100L, false, false) { (it as `HomeVaultQueue$Item`).key == "mid" }
        assertEquals(listOf(old), held.toTry)
        assertTrue(held.heldForSigner)
        // With the third argument true and the predicate holding every item, ten of the eleven are
        // still returned, oldest first, and the flag is set; k11 is left out.
        val tenHeld = (1..11).map { item("k$it", queuedAt = it.toLong()) }
        val firstTen = HomeVaultRetry.selectDue(tenHeld, 100L, true, false) { true }
        assertEquals(tenHeld.take(10), firstTen.toTry)
        assertTrue(firstTen.heldForSigner)

        // Only late had a backoff, so only it comes back, with nextAt cleared to 0; old, already
        // at 0, is not in the result.
        val reset = HomeVaultRetry.resetBackoff(listOf(late, old))
        assertEquals(1, reset.size)
        assertEquals(0L, (reset[0] as `HomeVaultQueue$Item`).nextAt)
        assertEquals("late", (reset[0] as `HomeVaultQueue$Item`).key)
    }
}
