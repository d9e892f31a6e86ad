/*
 * Calls buildImageRequest with one public address and six others, and compares each request's data
 * and its cache keys.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Avatar requests: public pictures through the wsrv.nl resize proxy, local and already-proxied ones direct. */
@RunWith(RobolectricTestRunner::class)
class StreamImageKtTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun proxiesOnlyPublicHttpUrls() {
        // The path holds * and ~ and a query, to show how each one is encoded.
        val url = "https://pics.example.com/a*~.png?x=1"
        val request = buildImageRequest(context, url)
        // In the encoding, colon, slash, ?, = and * are escaped while ~ stays as is, and the same
        // string fills both url and default.
        val encoded = "https%3A%2F%2Fpics.example.com%2Fa%2A~.png%3Fx%3D1"
        assertEquals("https://wsrv.nl/?url=$encoded&w=256&h=256&fit=inside&we&output=webp&default=$encoded", request.data)
        // The cache is keyed by the original address.
        assertEquals(url, request.memoryCacheKey?.key)
        assertEquals(url, request.diskCacheKey)
        // Localhost, .local and .onion hosts, an address already on the proxy, a content URI and
        // plain text all pass through as given.
        for (direct in listOf("http://localhost:8080/a.png", "http://box.local/a.png", "http://abc.onion/a.png",
                "https://wsrv.nl/?url=x", "content://media/1", "not a url")) {
            assertEquals(direct, buildImageRequest(context, direct).data)
        }
    }
}
