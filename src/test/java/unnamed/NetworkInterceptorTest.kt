/*
 * Checks the OkHttp interceptors that refuse mesh names, non-public peers and insecure payment or
 * media links. Every client resolves all names to loopback, where one MockWebServer answers. A
 * request therefore either reaches that server and returns its status, or the interceptor aborts
 * it with an IOException whose message the test matches. The final request count shows that the
 * refused calls never arrived.
 */
package unnamed

import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.io.IOException
import java.net.InetAddress

class NetworkInterceptorTest {
    /**
     * Started at construction so its port is known when the test builds URLs.
     */
    private val server = MockWebServer().apply { start() }

    // Every name resolves to the loopback server, so only the interceptor decides.
    private fun client(interceptor: Interceptor, network: Boolean = false) = OkHttpClient.Builder()
        .dns(object : Dns { override fun lookup(hostname: String) = listOf(InetAddress.getLoopbackAddress()) })
        .apply { if (network) addNetworkInterceptor(interceptor) else addInterceptor(interceptor) }
        .build()

    @After
    fun stop() = server.shutdown()

    private fun get(client: OkHttpClient, url: String, request: Request.Builder.() -> Unit = {}) =
        client.newCall(Request.Builder().url(url).apply(request).build()).execute().use { it.code }

    /**
     * Returns the refusal message, or an empty string when the IOException has none; a call that
     * succeeds fails the test.
     */
    private fun refused(client: OkHttpClient, url: String): String {
        try {
            get(client, url)
        } catch (e: IOException) {
            return e.message ?: ""
        }
        fail("$url was let through")
        return ""
    }

    @Test
    fun gatesRefuseMeshNamesLoopbackPeersAndInsecurePaymentLinks() {
        val port = server.port
        // Three responses are queued, but only two requests are meant to get through.
        repeat(3) { server.enqueue(MockResponse().setBody("ok")) }

        // FIPS names never reach DNS; other names pass.
        assertTrue(refused(client(NetworkInterceptor.FIPS_GATE), "http://relay.node.fips:$port/").contains("FIPS mesh name"))
        assertEquals(200, get(client(NetworkInterceptor.FIPS_GATE), "http://fips.example:$port/"))

        // The peer-address gate refuses a loopback peer.
        assertTrue(refused(client(NetworkInterceptor(2), network = true), "http://peer.example:$port/").contains("not a public address"))

        // Plain-http Blossom and payment links are refused; onion payment links pass.
        assertTrue(refused(client(NetworkInterceptor(3)), "http://media.example:$port/").startsWith("Refused"))
        assertTrue(refused(client(NetworkInterceptor(9)), "http://pay.example:$port/").contains("non-https"))
        // The onion host passes over plain http, unlike the other payment host under the same
        // interceptor.
        assertEquals(200, get(client(NetworkInterceptor(9)), "http://pay.onion:$port/"))

        // Only the two allowed requests reached the server.
        assertEquals(2, server.requestCount)
    }
}
