/*
 * Runs RelayStatusCoroutine for one blob hash on a BlobPresenceModel with a single mock server,
 * then reads that hash's check state. When the checker has recorded the server as holding the
 * blob, a HEAD probe is still sent, and its 404 gives ABSENT. With nothing recorded, a 200 leaves
 * the presence null and keeps only the second field, true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** RelayStatusCoroutine kind 2: one blob's presence check, from the servers' cache or a probe. */
class RelayStatusCoroutineTest {
    private val server = MockWebServer()
    private val hash = "a".repeat(64)

    @After
    fun tearDown() = server.shutdown()

    private fun check(model: BlobPresenceModel) = runBlocking {
        // The coroutine runs in runBlocking's own context. getValue fails the test if no entry was
        // made for the hash.
        RelayStatusCoroutine(model, hash).invoke(CoroutineScope(coroutineContext))
        model.checks.value.getValue(hash)
    }

    @Test
    fun aServerKnownToHoldTheBlobIsAskedAgain() {
        server.enqueue(MockResponse().setResponseCode(404))
        val url = server.url("/").toString()
        val checker = BlobPresenceChecker().apply { record(url, hash, PresenceState.PRESENT) }
        val state = check(BlobPresenceModel(mapOf(url to null), checker))
        // The recorded PRESENT does not cut the check short: the server's 404 turns it into
        // ABSENT, and checking is false afterwards.
        assertEquals(PresenceCheckResult(PresenceState.ABSENT, true), state.result)
        assertEquals("HEAD", server.takeRequest().method)
        assertFalse(state.checking)
    }

    @Test
    fun withNoCachedHitOnlyReachabilityIsKept() {
        server.enqueue(MockResponse().setResponseCode(200))
        val url = server.url("/").toString()
        val state = check(BlobPresenceModel(mapOf(url to null), BlobPresenceChecker()))
        assertEquals(PresenceCheckResult(null, true), state.result)
        // The probe asks for the hash as the path at the server root.
        assertEquals("/$hash", server.takeRequest().path)
    }
}
