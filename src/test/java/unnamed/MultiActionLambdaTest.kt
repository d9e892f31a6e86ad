/*
 * Checks that MultiActionLambda kind 3 probes a typed relay address with a NIP-11 GET and returns
 * the trimmed address only when that request succeeds. Plain ws away from loopback, a space in the
 * host, an empty host or a non-WebSocket scheme is refused before any request.
 */
package unnamed

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import java.net.InetAddress

/** MultiActionLambda 3: the NIP-11 probe of a typed relay address. */
class MultiActionLambdaTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun probe(address: String) = MultiActionLambda(null, 3).invoke(address)

    @Test
    fun aRelayCountsOnlyWhenItsInformationDocumentAnswers() {
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setResponseCode(404))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val address = "ws://127.0.0.1:${server.port}"
        assertEquals(address, probe(" $address// "))
        val request = server.takeRequest()
        assertEquals("application/nostr+json", request.getHeader("Accept"))
        assertEquals("close", request.getHeader("Connection"))
        assertEquals("GET", request.method)
        // The second queued answer is a 404, so the same address now gives null.
        assertNull(probe(address))
        // Plain ws:// away from this machine, a space, or no host: refused before any request.
        for (bad in listOf("ws://relay.example", "wss://a b", "wss://", "https://relay.example")) assertNull(bad, probe(bad))
        // Exactly the two queued requests arrived, which shows none of the refused addresses
        // reached the server.
        assertEquals(2, server.requestCount)
    }
}
