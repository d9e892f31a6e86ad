/*
 * Drives MediaUploadJob against LoopbackBlossom's mock server, which is set up on the relay port.
 * Raw uploads take a ByteSource and a token, and return the URL from the server's descriptor, or
 * null when that URL names a different hash. Cached uploads PUT a file from the cache directory
 * and return whether the server accepted it. They sign a token when no header is given, and
 * otherwise send the SignedHeader's value as it is. Each test checks the headers of the request
 * the server actually received.
 */
package unnamed

import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 1 (uploading media to Blossom): MediaUploadJob's raw upload and cached-file upload send their
 * arguments in the order of the members they call (the content type, token and hash had been swapped).
 */
@RunWith(RobolectricTestRunner::class)
class MediaUploadJobTest {
    private val loop = LoopbackBlossom()
    /**
     * This is a getter, so it reads loop.server on each use rather than once at construction.
     */
    private val server get() = loop.server

    @Before
    fun setUp() = loop.setUpOnRelayPort()

    @After
    fun tearDown() = loop.tearDown()

    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    @Test
    fun rawUploadSendsTheHashAndTokenAndKeepsAMatchingUrl() = runBlocking {
        val bytes = "raw media".toByteArray()
        val hash = sha256(bytes)
        // The trailing slash is trimmed so that base/hash has a single slash.
        val base = server.url("/").toString().trimEnd('/')
        server.enqueue(MockResponse().setBody("""{"url":"$base/$hash","sha256":"$hash","size":${bytes.size}}"""))
        val url = MediaUploadJob(loop.blossom, base, hash).uploadBytes(ByteSource(bytes), "TOKEN")
        assertEquals("$base/$hash", url)
        val put = server.takeRequest()
        assertEquals("/upload", put.path)
        assertEquals("Nostr TOKEN", put.getHeader("Authorization"))
        // The hash travels in X-SHA-256, and the body is sent with the generic octet-stream type.
        assertEquals(hash, put.getHeader("X-SHA-256"))
        assertEquals("application/octet-stream", put.getHeader("Content-Type"))
    }

    @Test
    fun rawUploadWhoseUrlNamesAnotherHashIsNull() = runBlocking {
        val bytes = "raw media".toByteArray()
        val hash = sha256(bytes)
        // 64 hex characters: a well-formed hash that differs from the real one.
        val other = "cd".repeat(32)
        val base = server.url("/").toString().trimEnd('/')
        // The descriptor is for the expected hash, but the URL it gives names another blob.
        server.enqueue(MockResponse().setBody("""{"url":"$base/$other","sha256":"$hash","size":${bytes.size}}"""))
        assertNull(MediaUploadJob(loop.blossom, base, hash).uploadBytes(ByteSource(bytes), "TOKEN"))
    }

    @Test
    fun cachedUploadPutsTheFileWithASignedTokenOrTheTagsHeader() = runBlocking {
        val bytes = "cached media".toByteArray()
        val hash = sha256(bytes)
        val file = File(loop.context.cacheDir, hash).apply { writeBytes(bytes) }
        // The job is given a .invalid base, yet the requests below are taken from the loop's
        // server, so cached uploads reach that server rather than this base.
        val job = MediaUploadJob(loop.blossom, "https://mirror.invalid", hash)
        server.enqueue(MockResponse().setResponseCode(200))
        // A null header makes the job sign its own token, and the body sent must hash back to the
        // same value.
        assertTrue(job.uploadCached(CachedFile(file, hash, 0L, null), null))
        val signed = server.takeRequest()
        assertEquals(hash, sha256(signed.body.readByteArray()))
        assertTrue(signed.getHeader("Authorization")!!.startsWith("Nostr "))
        server.enqueue(MockResponse().setResponseCode(200))
        // When a SignedHeader is given, its text is sent after "Nostr " unchanged.
        assertTrue(job.uploadCached(CachedFile(file, hash, 0L, null), SignedHeader("HEADER")))
        assertEquals("Nostr HEADER", server.takeRequest().getHeader("Authorization"))
    }
}
