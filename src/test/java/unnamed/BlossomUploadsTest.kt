/*
 * Runs BlossomUploads.uploadFile and uploadBytes against the LoopbackBlossom harness on its relay
 * port, with the mock server in the local Blossom server's place. Given a null token, uploadFile
 * signs its own kind-24242 event and sends it as "Nostr " plus the base64 event. uploadBytes sends
 * a given token unchanged and returns false on a 500. Once the config switches to an external
 * relay, uploadBytes returns false without sending any request.
 */
package unnamed

import android.util.Base64
import com.jaldafen.relay.HavenBridge
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 1 (uploading media to Blossom): BlossomUploads.uploadFile/uploadBytes against the local Blossom server. */
@RunWith(RobolectricTestRunner::class)
class BlossomUploadsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val loop = LoopbackBlossom()
    private val server get() = loop.server
    private val store get() = loop.store
    private val nostr get() = loop.nostr
    private val blossom get() = loop.blossom

    @Before
    fun setUp() = loop.setUpOnRelayPort()

    @After
    fun tearDown() {
        loop.tearDown()
    }

    /**
     * Lowercase hex, two digits per byte, the form used in paths and tags.
     */
    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    @Test
    fun uploadFilePutsToTheLocalServerWithASignedUploadToken() = runBlocking {
        val bytes = "a picture".toByteArray()
        val file = File(context.cacheDir, "pic").apply { writeBytes(bytes) }
        val hash = sha256(bytes)
        // A descriptor naming the same hash and size as the file.
        server.enqueue(MockResponse().setBody("""{"url":"${server.url("/$hash")}","sha256":"$hash","size":${bytes.size}}"""))
        // The null last argument means no token is given, so uploadFile signs one.
        assertTrue(BlossomUploads.uploadFile(blossom, file, hash, "image/png", null))
        val put = server.takeRequest()
        assertEquals("PUT", put.method)
        assertEquals("/upload", put.path)
        // Hashing the received body proves the PUT carried exactly the file's bytes.
        assertEquals(hash, sha256(put.body.readByteArray()))
        val header = put.getHeader("Authorization")!!
        assertTrue(header.startsWith("Nostr "))
        val event = Json.parseToJsonElement(String(Base64.decode(header.removePrefix("Nostr "), Base64.NO_WRAP))).jsonObject
        assertEquals(24242, event["kind"]!!.jsonPrimitive.int)
        val tags = event["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } }
        assertTrue(listOf("t", "upload") in tags)
        assertTrue(listOf("x", hash) in tags)
    }

    @Test
    fun uploadBytesUsesAPassedTokenAndAFailedStatusIsFalse() = runBlocking {
        val bytes = byteArrayOf(1, 2, 3)
        val hash = sha256(bytes)
        // A bare 200 with no descriptor body still counts as success for uploadBytes.
        server.enqueue(MockResponse().setResponseCode(200))
        assertTrue(BlossomUploads.uploadBytes(blossom, bytes, hash, "application/octet-stream", "TOKEN"))
        assertEquals("Nostr TOKEN", server.takeRequest().getHeader("Authorization"))
        server.enqueue(MockResponse().setResponseCode(500))
        assertFalse(BlossomUploads.uploadBytes(blossom, bytes, hash, "application/octet-stream", "TOKEN"))
    }

    @Test
    fun withoutALocalServerNothingIsSent() = runBlocking {
        // The external relay replaces the local one, leaving no local Blossom server to send to.
        store.publishConfig(store.configFlow.value.copy(useExternalRelay = true))
        assertFalse(BlossomUploads.uploadBytes(blossom, byteArrayOf(1), "00".repeat(32), "image/png", "TOKEN"))
        // Zero requests shows the call returned false before sending anything.
        assertEquals(0, server.requestCount)
    }
}
