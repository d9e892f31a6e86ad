/*
 * Runs one full mirror pass of BlossomMirrorJob2 against a loopback server and a mirror that
 * answers HEAD with 404. The relay data folder holds one blob file under blossom, and the loopback
 * serves those bytes as a PNG on GET. The pass must PUT exactly those bytes to the mirror's
 * /upload, set the status line to Mirrored 1 blob with the hash's first eight characters, and
 * clear the running flag the test sets beforehand.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 2, mirroring a blob to the other servers: the mirror run (BlossomMirrorJob2) copies each blob of the device
 * relay's Blossom folder to the mirror that lacks it (MirrorSyncJob), then scans the notes (NoteMediaMirror: no notes
 * here), sums it up in the status line and releases the running flag.
 */
@RunWith(RobolectricTestRunner::class)
class BlossomMirrorJob2Test {
    private val loop = LoopbackBlossom()
    private val mirror = MockWebServer()

    @After
    fun tearDown() {
        mirror.shutdown()
        loop.tearDown()
    }

    @Test
    fun copiesTheMissingBlobAndSumsUpTheRun() {
        val hash = "cd".repeat(32)
        // Thread-safe list, since the mirror's dispatcher records uploads on the server's thread
        // while the test reads them after the run.
        val uploads = CopyOnWriteArrayList<RecordedRequest>()
        mirror.dispatcher = object : Dispatcher() {
            // HEAD answers 404, so the job finds the blob missing on the mirror; every PUT is
            // recorded and accepted.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.method) {
                "HEAD" -> MockResponse().setResponseCode(404)
                "PUT" -> { uploads.add(request); MockResponse().setResponseCode(200) }
                else -> MockResponse().setResponseCode(404)
            }
        }
        mirror.start()
        // The local server serves only GET /hash, and anything else gets 404.
        loop.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.method == "GET" && request.path == "/$hash") MockResponse().setHeader("Content-Type", "image/png").setBody("mirrored bytes")
                else MockResponse().setResponseCode(404)
        }
        // The blob file is written before setUp publishes a config naming this folder as the relay
        // data path.
        val relayData = File(loop.context.filesDir, "relay_data")
        File(relayData, "blossom").mkdirs()
        File(File(relayData, "blossom"), hash).writeText("mirrored bytes")
        // The server starts inside setUp so its port can go into the config as the relay port,
        // along with the data path and the single mirror.
        loop.setUp { pub ->
            loop.server.start()
            loop.store.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pub)!!, relayPort = loop.server.port,
                haveRelayDataPath = relayData.path, blossomMirrors = listOf(mirror.url("/").toString())))
        }
        // Marks a run as in progress, so the final check shows the pass reset it.
        loop.blossom.retryState.value = AutoMirrorStatus(running = true)
        // Repository for the note scan; with no notes, that step adds no uploads.
        val repo = ListBackupRepository(loop.context, loop.store, loop.nostr, walletTestFeed(loop.context, loop.store, loop.nostr))

        runBlocking {
            // runBlocking also waits for anything launched in this scope before the checks run.
            BlossomMirrorJob2(loop.blossom, repo, null).invoke(this)
        }

        assertEquals(1, uploads.size)
        assertEquals("/upload", uploads[0].path)
        assertEquals("mirrored bytes", uploads[0].body.readUtf8())
        assertEquals("Mirrored 1 blob: ${hash.take(8)}", loop.blossom.statusState.value.text)
        assertFalse(loop.blossom.retryState.value.running)
    }
}
