package unnamed

import com.jaldafen.fips.DeviceRole
import com.jaldafen.fips.FipsDevice
import com.jaldafen.fips.FipsMeshSettings
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Deleting a blob everywhere (runBlobDelete): a signed DELETE on each Blossom server of the config,
 * the outcomes sorted into the summary that DeleteMessages words, and a home vault's mesh device that
 * the mesh doesn't reach (the FipsBridge stand-in: no mesh running) counted as still holding it.
 */
@RunWith(RobolectricTestRunner::class)
class BlobDeleteWorkerTest {
    private val loop = LoopbackBlossom()
    private val mirror = MockWebServer()
    private val sha = "ab".repeat(32)
    private val device = "npub1" + "q".repeat(58)

    private fun base(server: MockWebServer) = server.url("/").toString().trimEnd('/')

    @Before
    fun setUp() = loop.setUp { pub ->
        loop.server.start()
        mirror.start()
        loop.store.publishConfig(HavenConfig(
            ownerNpub = HavenBridge.encodeNpub(pub)!!,
            blossomMirrors = listOf(loop.server.url("/").toString(), mirror.url("/").toString()),
            fipsMesh = FipsMeshSettings(listOf(FipsDevice(device, DeviceRole.MAC, "Studio", 0L, "", "")), "public", emptyList(), "public"),
        ))
    }

    @After
    fun tearDown() {
        mirror.shutdown()
        loop.tearDown()
    }

    @Test
    fun deletesOnEachServerAndSortsTheOutcomes() = runBlocking {
        loop.server.enqueue(MockResponse().setResponseCode(200))
        mirror.enqueue(MockResponse().setResponseCode(500))
        val summary = runBlobDelete(loop.blossom, null, loop.owner, false, sha)
        assertEquals(listOf(base(loop.server)), summary.deleted)
        assertEquals(listOf(base(mirror)), summary.remaining)
        assertEquals(emptyList<String>(), summary.skipped)
        val request = loop.server.takeRequest()
        assertEquals("DELETE", request.method)
        assertEquals("/$sha", request.path)
        assertEquals("DELETE", mirror.takeRequest().method)
    }

    @Test
    fun aHomeVaultsMeshDeviceThatTheMeshDoesNotReachStillHoldsTheBlob() = runBlocking {
        loop.server.enqueue(MockResponse().setResponseCode(404))
        mirror.enqueue(MockResponse().setResponseCode(200))
        val summary = runBlobDelete(loop.blossom, null, loop.owner, true, sha)
        assertEquals(setOf(base(loop.server), base(mirror)), summary.deleted.toSet())
        assertEquals(listOf("fipsmesh://$device/"), summary.remaining)
        // The device is named by its name in the mesh settings.
        assertEquals("Studio", summary.labels["fipsmesh://$device/"])
        assertEquals("Still on Studio and this device", DeleteMessages.stillOnMessage(false, summary))
    }
}
