/*
 * Serves canned answers from a MockWebServer and runs the kind-18 DispatchingLambda2 over a real
 * OkHttp client. It checks when a relay's information document counts as supporting search.
 */
package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class DispatchingLambda2Test {
    private val relay = MockWebServer()

    @After
    fun stop() = relay.shutdown()

    /** The NIP-50 check (kind 18): the relay's NIP-11 document over HTTP. */
    private fun supportsSearch(status: Int, body: String): Any? {
        // Each call queues exactly one response and makes one request, so answers and requests
        // pair up in order.
        relay.enqueue(MockResponse().setResponseCode(status).setBody(body))
        val request = Request.Builder().url(relay.url("/")).header("Accept", "application/nostr+json").build()
        return DispatchingLambda2(OkHttpClient(), request, 18).invoke()
    }

    @Test
    fun aRelaySupportsSearchOnlyWhenItsDocumentListsNip50AndItAnsweredOk() {
        assertEquals(true, supportsSearch(200, """{"supported_nips":[1,11,50]}"""))
        assertEquals("application/nostr+json", relay.takeRequest().getHeader("Accept"))
        // Nip numbers given as strings, even padded with spaces, still count as 50.
        assertEquals(true, supportsSearch(200, """{"supported_nips":["1"," 50 "]}"""))
        assertEquals(false, supportsSearch(200, """{"supported_nips":[1,11]}"""))
        assertEquals(false, supportsSearch(200, "not json"))
        // A failing status gives false even when the body lists 50.
        assertEquals(false, supportsSearch(503, """{"supported_nips":[50]}"""))
    }
}
