/*
 * Checks LiveStreamFilters.buildLiveStreamRequests, which turns a pubkey list and a subscription
 * id into (id, REQ text) pairs for kind 30311 with a limit of 300. An empty or null list gives one
 * request with no author filter. Otherwise the keys are split into chunks of 500, and each chunk
 * gets its own "-n" id suffix and two filters: one on authors and one on the #p tag.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// Job 9 (watching live streams): the kind-30311 requests that the live-stream collector and the widget refresher send.
class LiveStreamFiltersTest {
    @Test
    fun noPubkeysGivesOneUnrestrictedRequest() {
        val requests = LiveStreamFilters.buildLiveStreamRequests(emptyList<String>(), "live") as List<Pair<String, String>>
        assertEquals(listOf("live" to "[\"REQ\",\"live\",{\"kinds\":[30311],\"limit\":300}]"), requests)
        // null is treated like an empty list and still gives exactly one request.
        assertEquals(1, (LiveStreamFilters.buildLiveStreamRequests(null, "live") as List<*>).size)
    }

    @Test
    fun pubkeysAreChunkedByFiveHundredWithAuthorAndPTagFilters() {
        // 501 keys make one full chunk of 500 (k0 to k499) and a second chunk holding only k500.
        val keys = (0 until 501).map { "k$it" }
        val requests = LiveStreamFilters.buildLiveStreamRequests(keys, "live") as List<Pair<String, String>>
        assertEquals(listOf("live-0", "live-1"), requests.map { it.first })
        assertEquals(
            "[\"REQ\",\"live-1\",{\"kinds\":[30311],\"authors\":[\"k500\"],\"limit\":300},{\"kinds\":[30311],\"#p\":[\"k500\"],\"limit\":300}]",
            requests[1].second,
        )
        assertTrue(requests[0].second.contains("\"k0\",\"k1\","))
        // k500 must not appear in the first chunk, which pins the chunk bound at 500.
        assertTrue(!requests[0].second.contains("\"k500\""))
    }
}
