/*
 * Runs one BatchFetchContinuation directly as a suspend block against two mock servers. The source
 * serves one blob at its SHA-256 path and answers everything else with 404. The loopback Blossom
 * server records each PUT. One URL resolves and one does not. The test then checks the single
 * upload's path, token header and body, the success and finished counters, and both progress
 * callbacks. It also checks that the download semaphore ends with as many permits as it started
 * with.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 4, downloading and caching blobs: a batch copy run (BatchFetchContinuation kind 0) fetches each
 * URL's blob (MediaDownloadJob) and puts it on the local Blossom server with the batch's signed token;
 * a URL whose blob can't be had is not counted as a success, and the progress reaches 1 over finished
 * URLs; every download slot taken is given back.
 */
@RunWith(RobolectricTestRunner::class)
class MediaDownloadJobTest {
    private val loop = LoopbackBlossom()
    private val source = MockWebServer()

    @After
    fun tearDown() {
        source.shutdown()
        loop.tearDown()
    }

    /**
     * Lowercase hex of the SHA-256, the path form the source serves blobs under.
     */
    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    @Test
    fun copiesTheBlobToTheLocalServerWithTheBatchToken() {
        val bytes = "copied picture".toByteArray()
        val hash = sha256(bytes)
        // Hash of bytes the source never serves, so this URL gets a 404.
        val missing = sha256("gone".toByteArray())
        source.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/$hash") MockResponse().setBody(Buffer().write(bytes)) else MockResponse().setResponseCode(404)
        }
        source.start()
        val uploads = CopyOnWriteArrayList<RecordedRequest>()
        loop.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only PUTs are recorded; every request, PUT or not, gets an empty JSON object
                // back.
                if (request.method == "PUT") uploads.add(request)
                return MockResponse().setBody("{}")
            }
        }
        val relayData = File(loop.context.filesDir, "relay_data")
        // The callback receives the generated public key. The relay config points at the loopback
        // server's port and at a relay_data folder under the app's files.
        loop.setUp { pub ->
            loop.server.start()
            loop.store.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pub)!!, relayPort = loop.server.port,
                haveRelayDataPath = relayData.path))
        }
        val good = source.url("/$hash").toString()
        val bad = source.url("/$missing").toString()
        val success = AtomicInteger()
        val finished = AtomicInteger()
        val progress = CopyOnWriteArrayList<Float>()
        val fetched = CopyOnWriteArrayList<Float>()
        // Permit count before the run; it is compared afterwards to show that each slot taken, the
        // failed URL's included, was released.
        val slots = loop.blossom.downloadSlots.availablePermits()
        val run = BatchFetchContinuation(listOf(good, bad), Job(), loop.blossom, SignedHeader("batch-token"),
            hashMapOf<String, Long>(), success, { p: Float -> progress.add(p) }, finished,
            { p: Float -> fetched.add(p) }, null, 0.toByte())

        @Suppress("UNCHECKED_CAST")
        runBlocking { coroutineScope { (run as suspend CoroutineScope.() -> Unit).invoke(this) } }

        assertEquals(1, uploads.size)
        val put = uploads[0]
        assertEquals("/upload", put.path)
        assertEquals("Nostr batch-token", put.getHeader("Authorization"))
        assertArrayEquals(bytes, put.body.readByteArray())
        assertEquals(1, success.get())
        // Both URLs count as finished, though only one succeeded.
        assertEquals(2, finished.get())
        // The second callback got a single value, 1.0, so the missing blob added nothing there.
        assertEquals(listOf(1.0f), fetched)
        assertEquals(1.0f, progress.maxOrNull()!!, 0f)
        assertEquals(slots, loop.blossom.downloadSlots.availablePermits())
    }
}
