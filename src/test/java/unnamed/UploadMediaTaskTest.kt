package unnamed

import android.net.Uri
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 1 (uploading media to Blossom): a live chat's picked file (UploadMediaTask through ChatMediaUploader) is staged,
 * hashed and uploaded to the device's relay and the mirrors; a mirror's URL is the outcome, no mirror set up is a
 * refusal that says so, and the staged copy is gone either way.
 */
@RunWith(RobolectricTestRunner::class)
class UploadMediaTaskTest {
    private val loop = LoopbackBlossom()
    private val mirror = MockWebServer()

    @Before
    fun setUp() = loop.setUpOnRelayPort()

    @After
    fun tearDown() {
        mirror.shutdown()
        loop.tearDown()
    }

    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun picked(bytes: ByteArray): Uri = Uri.fromFile(File(loop.context.filesDir, "picked.txt").apply { writeBytes(bytes) })

    private fun staged() = loop.context.cacheDir.listFiles { _, name -> name.startsWith("livechat_") }!!.toList()

    @Test
    fun aMirrorsUrlIsTheOutcome() = runBlocking {
        val bytes = "chat attachment".toByteArray()
        val hash = sha256(bytes)
        mirror.start()
        val base = mirror.url("/").toString().trimEnd('/')
        loop.store.publishConfig(loop.store.configFlow.value.copy(blossomMirrors = listOf(base)))
        loop.server.enqueue(MockResponse().setResponseCode(200))
        mirror.enqueue(MockResponse().setBody("""{"url":"$base/$hash","sha256":"$hash","size":${bytes.size}}"""))

        val outcome = UploadMediaTask("text/plain", ChatMediaUploader(loop.context, loop.blossom, loop.nostr), picked(bytes)).upload()

        assertEquals("$base/$hash", (outcome as UploadSucceeded).value)
        assertEquals(hash, sha256(mirror.takeRequest().body.readByteArray()))
        assertTrue(staged().isEmpty())
    }

    @Test
    fun noMirrorSetUpIsARefusal() = runBlocking {
        loop.server.enqueue(MockResponse().setResponseCode(200))
        val outcome = UploadMediaTask("text/plain", ChatMediaUploader(loop.context, loop.blossom, loop.nostr), picked("x".toByteArray())).upload()
        assertEquals("No media server is set up. Add one in Settings → Media Servers.", (outcome as UploadRefused).message)
        assertTrue(staged().isEmpty())
    }
}
