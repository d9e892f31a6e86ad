/*
 * Runs one BatchFetchContinuation of kind 1 over two URLs against a loopback Blossom setup. The
 * dispatcher serves bytes only for the good hash's .jpg path and answers 404 otherwise, and the
 * config points the relay data at filesDir/relay_data. After the run, the good blob must be in the
 * Blossom folder under its hash, with the given Blossom time as its modification time. Also, the
 * counters must show one success out of two finished, only the bad URL may reach the error
 * callback, progress must reach 1, and the auto-mirror links must map the good URL to its hash.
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
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 4, downloading and caching blobs: a batch-cache run (BatchFetchContinuation kind 1) caches each
 * URL's blob in the device relay's Blossom folder (BatchCacheTask), gives the file the blob's Blossom
 * time and records it for the auto-mirror pass; a URL whose blob can't be had is reported once, and the
 * progress reaches 1 over finished, not succeeded, URLs.
 */
@RunWith(RobolectricTestRunner::class)
class BatchCacheTaskTest {
    private val loop = LoopbackBlossom()

    @After
    fun tearDown() = loop.tearDown()

    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    @Test
    fun cachesTheBlobsKeepsTheirTimeAndReportsTheMissingOne() {
        val bytes = "cached picture".toByteArray()
        val hash = sha256(bytes)
        val missing = sha256("gone".toByteArray())
        // A dispatcher answers by path rather than by queue order, so the order in which the two
        // URLs are fetched does not matter.
        loop.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/$hash.jpg") MockResponse().setBody(Buffer().write(bytes)) else MockResponse().setResponseCode(404)
        }
        val relayData = File(loop.context.filesDir, "relay_data")
        // The server starts inside setUp's block, and that block's key becomes the ownerNpub.
        loop.setUp { pub ->
            loop.server.start()
            loop.store.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pub)!!, haveRelayDataPath = relayData.path))
        }
        val good = loop.server.url("/$hash.jpg").toString()
        val bad = loop.server.url("/$missing").toString()
        val success = AtomicInteger()
        val finished = AtomicInteger()
        val progress = CopyOnWriteArrayList<Float>()
        val errors = CopyOnWriteArrayList<String>()
        // The map gives a Blossom time in seconds for the good URL only.
        val run = BatchFetchContinuation(listOf(good, bad), Job(), loop.blossom, SignedHeader("Nostr token"),
            linkedMapOf(good to 1_600_000_000L), success, { p: Float -> progress.add(p) }, finished,
            { url: String -> errors.add(url) }, null, 1.toByte())

        @Suppress("UNCHECKED_CAST")
        runBlocking { coroutineScope { (run as suspend CoroutineScope.() -> Unit).invoke(this) } }

        val settings = loop.store.configFlow.value
        val cached = File(File(settings.relayDataDir!!, settings.blossomPath), hash)
        assertTrue(cached.isFile)
        assertEquals("cached picture", cached.readText())
        // The time is the seconds value times 1000: 1_600_000_000 s becomes 1_600_000_000_000 ms
        // of lastModified.
        assertEquals(1_600_000_000_000L, cached.lastModified())
        assertEquals(1, success.get())
        assertEquals(2, finished.get())
        assertEquals(listOf(bad), errors)
        // Checking the maximum rather than the last value leaves the order of the progress
        // callbacks open.
        assertEquals(1.0f, progress.maxOrNull()!!, 0f)
        assertEquals(hash, loop.blossom.autoMirrorStateRef.loadLinks()[good])
    }
}
