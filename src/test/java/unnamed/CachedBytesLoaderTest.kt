/*
 * Tests CachedBytesLoader.loadBytes against a MockWebServer. The loader keeps the last payload it
 * downloaded and publishes that URL in cacheState, so loading the same URL again sends no request,
 * while a different URL is fetched. A body over the size limit throws IOException and leaves
 * cacheState null, and a 404 returns null.
 */
package unnamed

import org.robolectric.RuntimeEnvironment
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The last downloaded payload kept by key, fetched again for another key, and a too large one refused. */
@RunWith(RobolectricTestRunner::class)
class CachedBytesLoaderTest {
    /**
     * Started at construction. JUnit makes a new instance for each test, so each test gets its own
     * server.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() = server.shutdown()

    @Test
    fun keepsTheLastPayloadByKey() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val a = server.url("/a").toString()
        val b = server.url("/b").toString()
        server.enqueue(MockResponse().setBody("alpha"))
        server.enqueue(MockResponse().setBody("bravo"))

        assertArrayEquals("alpha".toByteArray(), CachedBytesLoader.loadBytes(context, a, 1024, null))
        assertEquals(a, CachedBytesLoader.cacheState.value)
        val progress = mutableListOf<Pair<Long, Long>>()
        // The cached hit still reports progress once, as 5 of 5: the five bytes of alpha.
        assertArrayEquals("alpha".toByteArray(), CachedBytesLoader.loadBytes(context, a, 1024) { r, t -> progress += r to t })
        assertEquals(listOf(5L to 5L), progress)
        assertEquals(1, server.requestCount)

        assertArrayEquals("bravo".toByteArray(), CachedBytesLoader.loadBytes(context, b, 1024, null))
        assertEquals(b, CachedBytesLoader.cacheState.value)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun aTooLargeOrFailedDownloadCachesNothing() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // 2048 zero bytes, twice the 1024-byte limit passed below.
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(2048))))
        try {
            CachedBytesLoader.loadBytes(context, server.url("/big").toString(), 1024, null)
            fail("a body over the limit must be refused")
        } catch (expected: IOException) {
        }
        assertNull(CachedBytesLoader.cacheState.value)

        server.enqueue(MockResponse().setResponseCode(404))
        // A 404 gives null rather than an exception.
        assertNull(CachedBytesLoader.loadBytes(context, server.url("/gone").toString(), 1024, null))
    }
}
