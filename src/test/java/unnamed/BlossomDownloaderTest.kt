package unnamed

import com.jaldafen.data.model.BlossomUri
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Content-addressed media fetched from untrusted servers: kept only when its SHA-256 matches. */
@RunWith(RobolectricTestRunner::class)
class BlossomDownloaderTest {
    private val bytes = ByteArray(100_000) { (it * 31).toByte() }
    private val sha = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
    private val uri = BlossomUri(sha, "jpg", emptyList(), null, null)
    private val wrong = MockWebServer()
    private val right = MockWebServer()

    @After
    fun tearDown() {
        wrong.shutdown(); right.shutdown()
        BlossomDownloader.failedAt.clear(); BlossomDownloader.inFlight.clear()
    }

    @Test
    fun refusesServersOnPrivateAddressesAndLeavesNoFile() {
        // The servers are untrusted: only public https hosts are fetched from (network interceptor 3),
        // so loopback servers, even one with the right bytes, are refused before any request is sent.
        wrong.enqueue(MockResponse().setBody(Buffer().write(bytes.copyOf().also { it[0] = 9 })))
        right.enqueue(MockResponse().setBody(Buffer().write(bytes)))
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "dl").apply { mkdirs() }
        val target = File(dir, "$sha.jpg")
        assertNull(BlossomDownloader.downloadFromServers(uri, listOf(wrong.url("/$sha.jpg").toString(), right.url("/$sha.jpg").toString(), "not a url"), target))
        assertEquals(0, wrong.requestCount)
        assertEquals(0, right.requestCount)
        assertFalse(target.exists())
        assertEquals(emptyList<String>(), dir.list()!!.toList())
    }

    @Test
    fun getCachedFileRehashesHitsBacksOffAndCoalesces() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val cached = File(context.cacheDir, "blossom_links/$sha.jpg").apply { parentFile!!.mkdirs(); writeBytes(bytes) }
        assertEquals(cached, BlossomDownloader.getCachedFile(context, uri, null))
        // A corrupted cache file is dropped; a hash that failed just now is not fetched again.
        cached.writeBytes(byteArrayOf(1, 2, 3))
        BlossomDownloader.failedAt[sha] = System.currentTimeMillis()
        assertNull(BlossomDownloader.getCachedFile(context, uri, null))
        assertFalse(cached.exists())
        BlossomDownloader.failedAt.clear()
        // Over the size cap: nothing is tried.
        assertNull(BlossomDownloader.getCachedFile(context, uri.copy(size = 600_000_000L), null))
        // Callers while a fetch is in flight wait for it instead of fetching again.
        val pending = CompletableDeferred<File?>()
        BlossomDownloader.inFlight[sha] = pending
        val a = async { BlossomDownloader.getCachedFile(context, uri, null) }
        val b = async { BlossomDownloader.getCachedFile(context, uri, null) }
        yield()
        assertTrue(a.isActive && b.isActive)
        pending.complete(cached)
        assertSame(cached, a.await())
        assertSame(cached, b.await())
    }
}
