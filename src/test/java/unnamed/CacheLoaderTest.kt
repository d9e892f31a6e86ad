/*
 * Runs one media-copy pass end to end. A blob written under relay_data/blossom is the local copy,
 * the config names a MockWebServer as the only mirror, and MediaCopyViewModel.copyPendingFiles
 * runs over one queued CopyTask. The mirror's dispatcher records each PUT and answers it with a
 * matching descriptor, and answers every other request with 404, so the mirror reports not having
 * the blob until it is uploaded. Afterwards the test expects exactly one upload of the file's
 * bytes, an empty file list, and no message or progress left in the state.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 2, a media-copy run: MediaCopyViewModel.copyPendingFiles signs the chunk and launches one CacheLoader a file,
 * which uploads the local blob to the mirror that lacks it, marks the file done and advances the run; the finished
 * file leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
class CacheLoaderTest {
    private val loop = LoopbackBlossom()
    private val mirror = MockWebServer()

    @After
    fun tearDown() {
        mirror.shutdown()
        loop.tearDown()
    }

    @Test
    fun aCopyRunUploadsTheBlobToTheMirrorAndDropsTheDoneFile() {
        val bytes = "copied bytes".toByteArray()
        val hash = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        // Thread-safe list, because the dispatcher runs on the mock server's threads while the
        // test reads the list on its own thread.
        val uploads = CopyOnWriteArrayList<RecordedRequest>()
        // A dispatcher instead of a queue answers any number of requests in any order.
        mirror.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.method) {
                "PUT" -> {
                    uploads.add(request)
                    MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json")
                        .setBody("""{"url":"${mirror.url("/$hash")}","sha256":"$hash","size":${bytes.size},"type":"image/png","uploaded":1}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Started before the config is built, because the config takes the mirror's URL.
        mirror.start()
        val relayData = File(loop.context.filesDir, "relay_data")
        // The local blob is a file named by its hash in the blossom folder under the configured
        // relay data path.
        File(File(relayData, "blossom").apply { mkdirs() }, hash).writeBytes(bytes)
        loop.setUp { pub ->
            loop.store.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pub)!!,
                haveRelayDataPath = relayData.path, blossomMirrors = listOf(mirror.url("/").toString())))
        }
        val model = MediaCopyViewModel(loop.blossom)
        // A single task in the CopyQueued state, with empty sets and lists.
        model.state.update { it.copy(files = listOf(CopyTask(hash, CopyQueued, emptySet(), emptyList()))) }

        // runBlocking holds the test until the whole pass has finished.
        runBlocking { model.copyPendingFiles() }

        assertEquals(1, uploads.size)
        assertEquals("/upload", uploads[0].path)
        assertEquals("copied bytes", uploads[0].body.readUtf8())
        assertEquals(emptyList<CopyTask>(), model.state.value.files)
        assertNull(model.state.value.message)
        assertNull(model.state.value.progress)
    }
}
