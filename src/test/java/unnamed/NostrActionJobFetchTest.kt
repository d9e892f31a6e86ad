package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * Fetching records in parallel (job 11, NostrActionJob kind 4 over RecordFetchJob): one GET per URL under the shared
 * pool, the results in URL order whatever order they finish in, a failed answer giving null.
 */
class NostrActionJobFetchTest {
    private val server = MockWebServer()
    private val inFlight = java.util.concurrent.atomic.AtomicInteger()
    private val most = java.util.concurrent.atomic.AtomicInteger()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                most.accumulateAndGet(inFlight.incrementAndGet(), ::maxOf)
                // The slow path holds its request open for a while, so overlapping fetches are seen.
                if (request.path!!.startsWith("/slow")) Thread.sleep(150)
                inFlight.decrementAndGet()
                return when (request.path) {
                    // The first record answers last, so order comes from the URLs, not from the finish.
                    "/a" -> MockResponse().setBody("first").setBodyDelay(300, java.util.concurrent.TimeUnit.MILLISECONDS)
                    "/b" -> MockResponse().setBody("second")
                    "/gone" -> MockResponse().setResponseCode(404)
                    else -> MockResponse().setBody("slow")
                }
            }
        }
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun recordsComeBackInUrlOrder() {
        val urls = listOf("/a", "/b", "/gone").map { server.url(it).toString() }
        val result = runBlocking { coroutineScope { NostrActionJob(urls, Semaphore(2), false).invoke(this) } }
        assertEquals(listOf("first", "second", null), result)
        assertEquals(3, server.requestCount)
    }

    @Test
    fun thePoolBoundsFetchesInFlight() {
        val urls = (1..4).map { server.url("/slow$it").toString() }
        runBlocking { coroutineScope { NostrActionJob(urls, Semaphore(1), false).invoke(this) } }
        assertEquals(1, most.get())
    }
}
