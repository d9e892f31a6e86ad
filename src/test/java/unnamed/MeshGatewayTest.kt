/*
 * Runs MeshGateway against a MockWebServer on loopback, with a resolver lambda that always answers
 * Resolved(base). A mesh URL's path and query are sent under the base path with the original Host
 * and Range, and the answer comes back as a GatewayResponse with rewritten headers. A page over
 * the buffer limit or a disabled mesh becomes a GatewayPage naming the failure, and a base off
 * loopback is declined. For an off-site redirect, the last fetch argument picks between a warning
 * GatewayPage (true) and GatewayDeclined (false).
 */
package unnamed

import java.net.InetAddress
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class MeshGatewayTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val base = "http://127.0.0.1:${server.port}/site/"
    /**
     * Every name resolves to the same base, so the host "shop.fips" shows up only in Host and in
     * the added CSP.
     */
    private val gateway = MeshGateway { _: String -> Resolved(base) }

    @After
    fun stop() = server.shutdown()

    @Test
    fun proxiesAMeshRequestToLoopbackAndConfinesThePage() {
        server.enqueue(
            MockResponse().setBody("<p>hi</p>").setHeader("Content-Type", "text/html; charset=utf-8")
                .addHeader("Set-Cookie", "a=1").addHeader("Vary", "A").addHeader("vary", "B")
                .addHeader("Content-Security-Policy", "img-src *")
                .addHeader("Cache-Control", "public, max-age=86400").addHeader("X-DNS-Prefetch-Control", "on"),
        )
        // The mesh path /a/b?x=1 is appended to the /site/ base.
        val result = gateway.fetch("shop", "http://shop.fips/a/b?x=1", "GET", null, "bytes=0-", false) as GatewayResponse

        val request = server.takeRequest()
        assertEquals("/site/a/b?x=1", request.path)
        assertEquals("shop.fips", request.getHeader("Host"))
        assertEquals("bytes=0-", request.getHeader("Range"))
        assertEquals(listOf(200, "OK", "text/html", "UTF-8"), listOf(result.status, result.reason, result.mimeType, result.charset))
        assertEquals("<p>hi</p>", result.body.readBytes().decodeToString())
        assertNull(result.headers["set-cookie"])
        assertEquals("A, B", result.headers["vary"])
        val passed = result.headers.entries.map { (k, v) -> k.lowercase() to v }
        assertEquals(listOf("no-store"), passed.filter { it.first == "cache-control" }.map { it.second })
        assertEquals(listOf("off"), passed.filter { it.first == "x-dns-prefetch-control" }.map { it.second })
        // The upstream policy is kept, and a default-src limited to the mesh origin is appended
        // after it.
        assertTrue(result.headers["Content-Security-Policy"]!!.startsWith("img-src *, default-src http://shop.fips "))
        // bufferedBytes counts the body: "<p>hi</p>" is 9 bytes.
        assertEquals(9L, gateway.bufferedBytes.get())
    }

    @Test
    fun refusesAPageOverTheLimitAndABaseOffLoopback() {
        server.enqueue(MockResponse().setBody("x".repeat(100)))
        // With the counter 10 bytes below 50331648, the 100-byte body crosses it and the page
        // reports TooBig.
        gateway.bufferedBytes.set(50331648L - 10)
        val tooBig = gateway.fetch("shop", "http://shop.fips/", "GET", null, null, true) as GatewayPage
        assertTrue(tooBig.html.contains(MeshFailure.TooBig.title))

        val elsewhere = MeshGateway { _: String -> Resolved("http://relay.example.org/") }
        assertSame(GatewayDeclined, elsewhere.fetch("shop", "http://shop.fips/", "GET", null, null, false))
        val page = MeshGateway { _: String -> MeshDisabled }.fetch("shop", "http://shop.fips/", "GET", null, null, true) as GatewayPage
        assertTrue(page.html.contains(MeshFailure.MeshOff.title))
    }

    @Test
    fun followsRedirectsOnTheSameSiteAndWarnsBeforeLeavingTheMesh() {
        server.enqueue(MockResponse().setResponseCode(302).setHeader("Location", "/next"))
        server.enqueue(MockResponse().setBody("done"))
        // The 302 to /next stays on the same site, so it is followed and rebased to /site/next.
        val followed = gateway.fetch("shop", "http://shop.fips/start", "GET", null, null, false) as GatewayResponse
        assertEquals("done", followed.body.readBytes().decodeToString())
        // Consumes the /site/start request so the next takeRequest sees the redirected one.
        server.takeRequest()
        assertEquals("/site/next", server.takeRequest().path)

        server.enqueue(MockResponse().setResponseCode(301).setHeader("Location", "https://web.example.com/x"))
        val warning = gateway.fetch("shop", "http://shop.fips/", "GET", null, null, true) as GatewayPage
        assertTrue(warning.html.contains("This page sends you to web.example.com"))
        // The previous fetch used up the queued 301, so it is enqueued again for the declining
        // case.
        server.enqueue(MockResponse().setResponseCode(301).setHeader("Location", "https://web.example.com/x"))
        assertSame(GatewayDeclined, gateway.fetch("shop", "http://shop.fips/", "GET", null, null, false))
    }
}
