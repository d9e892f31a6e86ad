/*
 * Drives DmFileLoader against a MockWebServer. start swaps DmFileSupport.httpClient for a client
 * whose interceptor redirects every https link to the loopback server over http, and stop puts the
 * saved client back. Links are built from the values EncryptedLinks.encryptFile returns. load runs
 * the loader as a suspend function and records each progress callback as a (done, total) pair.
 * failure turns a thrown exception into a value for the assertions.
 */
package unnamed

import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job "Showing a conversation and its files": an encrypted DM file downloaded, decrypted and cached. */
@RunWith(RobolectricTestRunner::class)
class DmFileLoaderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * The original client is kept because httpClient is shared static state that other tests would
     * otherwise inherit.
     */
    private val client = DmFileSupport.httpClient

    @Before
    fun start() {
        server.start()
        // DM file links are https; the loopback host answers over http.
        DmFileSupport.httpClient = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url
            // Only the scheme, host and port are replaced; the path stays, which is why the server
            // sees "/a.bin".
            chain.proceed(chain.request().newBuilder().url(url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()).build())
        }.build()
    }

    @After
    fun stop() {
        DmFileSupport.httpClient = client
        server.shutdown()
    }

    private fun link(file: EncryptedFile, path: String) =
        EncryptedLinks.buildLink("https://files.example/$path", file.key, file.nonce, file.encryptedHash, "image/png", file.plainHash, file.bytes.size.toLong())

    @Suppress("UNCHECKED_CAST")
    private fun load(link: String, maxBytes: Long = 1_000_000L, progress: MutableList<Pair<Long, Long>> = mutableListOf()): Any? {
        // The progress lambda casts both arguments to Long; maxBytes is passed first as the size
        // limit.
        val loader = DmFileLoader(maxBytes, null, { done: Any?, total: Any? -> progress.add(done as Long to total as Long); Unit }, Ref.BooleanRef(), context, link, ArrayList<Any?>())
        return runBlocking { (loader as suspend (CoroutineScope) -> Any?).invoke(this) }
    }

    private fun failure(block: () -> Unit): Throwable {
        try {
            block()
        } catch (e: Throwable) {
            return e
        }
        throw AssertionError("no exception")
    }

    @Test
    fun aDownloadIsDecryptedAndItsEncryptedBytesServeTheNextLoadFromTheCache() {
        // About 300,000 bytes crosses the 262,144-byte step once, so there is one mid-way report
        // plus the final one; the assertion below allows three.
        val plain = ByteArray(300_000) { (it % 251).toByte() }
        val file = EncryptedLinks.encryptFile(plain)
        server.enqueue(MockResponse().setBody(Buffer().write(file.bytes)))
        val progress = mutableListOf<Pair<Long, Long>>()

        val loaded = load(link(file, "a.bin"), progress = progress) as Pair<*, *>
        assertArrayEquals(plain, loaded.first as ByteArray)
        assertEquals("image/png", loaded.second)
        assertEquals("/a.bin", server.takeRequest().path)
        // Progress at most every 256 KiB, then once at the end.
        val size = file.bytes.size.toLong()
        assertEquals(size to size, progress.last())
        assertTrue(progress.size <= 3)
        // The still-encrypted bytes are cached under the link's hash.
        assertArrayEquals(file.bytes, File(File(context.cacheDir, "dm_files"), file.encryptedHash).readBytes())

        val again = load(link(file, "a.bin")) as Pair<*, *>
        assertArrayEquals(plain, again.first as ByteArray)
        // The second load is served from the cached encrypted copy, so the server still saw only
        // one request.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun onlyHttp200IsTakenAndOversizedFilesAreRefused() {
        val file = EncryptedLinks.encryptFile(ByteArray(1_000) { 7 })
        server.enqueue(MockResponse().setResponseCode(206).setBody(Buffer().write(file.bytes)))
        // A 206 reply is refused with the message "HTTP 206" even though it carries the whole
        // body.
        assertEquals("HTTP 206", failure { load(link(file, "b.bin")) }.message)

        server.enqueue(MockResponse().setBody(Buffer().write(file.bytes)))
        // A 1,000-byte file against a 100-byte limit fails with TooLargeException.
        assertTrue(failure { load(link(file, "c.bin"), maxBytes = 100L) } is TooLargeException)

        // A cached copy that no longer opens is dropped and downloaded again.
        File(File(context.cacheDir, "dm_files").apply { mkdirs() }, file.encryptedHash).writeBytes(ByteArray(10))
        server.enqueue(MockResponse().setBody(Buffer().write(file.bytes)))
        assertArrayEquals(ByteArray(1_000) { 7 }, (load(link(file, "e.bin")) as Pair<*, *>).first as ByteArray)
        // All three links reached the server in order: the refused c.bin was still fetched, and
        // the bad cached copy did not stop e.bin from being downloaded.
        assertEquals(listOf("/b.bin", "/c.bin", "/e.bin"), List(3) { server.takeRequest().path })

        // A link without the encryption parameters fails with "not a DM file".
        assertEquals("not a DM file", failure { load("https://files.example/plain.png") }.message)
    }
}
