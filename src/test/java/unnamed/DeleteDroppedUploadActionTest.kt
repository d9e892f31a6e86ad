/*
 * Checks DeleteDroppedUploadAction with job 1/3: a dropped upload's blob file is deleted from the
 * relay data folder on this device and removed from the configured mirror with a signed DELETE
 * request. The setup writes the blob under relay_data/blossom/<hash> and publishes a HavenConfig
 * that points at that folder and at a MockWebServer mirror.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 1/3: a dropped upload is deleted from this device and from the configured mirror with a signed DELETE.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteDroppedUploadActionTest {
    private val loop = LoopbackBlossom()
    private val mirror = MockWebServer()
    /**
     * The hash is 64 hex characters, the form of a SHA-256 blob id, and it is also the blob's file
     * name.
     */
    private val hash = "ab".repeat(32)

    @After
    fun tearDown() {
        mirror.shutdown()
        loop.tearDown()
    }

    private fun setUp(): File {
        mirror.start()
        val relayData = File(loop.context.filesDir, "relay_data")
        val blob = File(File(relayData, "blossom").apply { mkdirs() }, hash).apply { writeText("dropped") }
        // The config needs the owner's npub, made from the key that the loopback setup gives.
        loop.setUp { pub ->
            loop.store.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pub)!!,
                haveRelayDataPath = relayData.path, blossomMirrors = listOf(mirror.url("/").toString())))
        }
        return blob
    }

    @Test
    fun deletesTheDroppedBlobHereAndOnTheMirror() {
        val blob = setUp()
        mirror.enqueue(MockResponse().setResponseCode(200))
        // The lock is taken from the signer that is current now and goes with the action.
        val lock = SigningHelper.currentLock(loop.nostr)

        runBlocking { DeleteDroppedUploadAction(UploadRepository(DroppedUploadDeleter(loop.blossom)), hash, lock).invoke(this) }

        assertFalse(blob.exists())
        val request = mirror.takeRequest()
        assertEquals("DELETE", request.method)
        assertEquals("/$hash", request.path)
        // The "Nostr " prefix shows the DELETE carried a signed authorisation event.
        assertTrue(request.getHeader("Authorization")!!.startsWith("Nostr "))
    }
}
