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

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                // The first record answers last, so order comes from the URLs, not from the finish.
                "/a" -> MockResponse().setBody("first").setBodyDelay(300, java.util.concurrent.TimeUnit.MILLISECONDS)
                "/b" -> MockResponse().setBody("second")
                else -> MockResponse().setResponseCode(404)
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
}
