/*
 * Calls pushBlobToMirrors with the loopback server as the local Blossom server and two mirrors,
 * one answering 200 and one 403. The blob is read by a single GET, then PUT to each mirror's
 * /upload with the local reply's content type, the hash header and one shared Nostr token. One
 * success of two gives MirrorPartial(1, 2). An empty allow list yields NoMediaServers with no
 * request at all, and a local 404 yields VaultReadFailed without touching the mirrors.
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

/** Job 2 (mirroring a blob to the other servers): pushBlobToMirrors reads the local copy once and pushes it to every mirror with one token. */
@RunWith(RobolectricTestRunner::class)
class BlossomPushCoroutineTest {
    private val context = RuntimeEnvironment.getApplication()
    private val loop = LoopbackBlossom()
    private val server get() = loop.server
    private val store get() = loop.store
    private val nostr get() = loop.nostr
    private val blossom get() = loop.blossom
    private val accepting = MockWebServer()
    private val refusing = MockWebServer()

    @Before
    fun setUp() = loop.setUpOnRelayPort()

    @After
    fun tearDown() {
        loop.tearDown()
        accepting.shutdown()
        refusing.shutdown()
    }

    @Test
    fun pushesTheLocalBlobToEachMirrorWithOneToken() = runBlocking {
        val hash = "ab".repeat(32)
        val mirrors = listOf(accepting.url("/").toString(), refusing.url("/").toString())
        // The mirrors come from the config rather than the call, and the null allow list below
        // lets both receive the upload.
        store.publishConfig(store.configFlow.value.copy(blossomMirrors = mirrors))
        // The Content-Type of the local reply is the one the mirror uploads carry.
        server.enqueue(MockResponse().setHeader("Content-Type", "image/png").setBody("blob bytes"))
        accepting.enqueue(MockResponse().setResponseCode(200))
        refusing.enqueue(MockResponse().setResponseCode(403))
        // Here one accepting mirror out of two gives MirrorPartial(1, 2).
        assertEquals(MirrorPartial(1, 2), blossom.pushBlobToMirrors(this, null, hash))
        val get = server.takeRequest()
        assertEquals("GET", get.method)
        assertEquals("/$hash", get.path)
        // A single GET, so the blob is read once for both mirrors.
        assertEquals(1, server.requestCount)
        val a = accepting.takeRequest()
        val b = refusing.takeRequest()
        assertEquals("/upload", a.path)
        assertEquals("blob bytes", a.body.readUtf8())
        assertEquals("image/png", a.getHeader("Content-Type"))
        assertEquals(hash, a.getHeader("X-SHA-256"))
        assertTrue(a.getHeader("Authorization")!!.startsWith("Nostr "))
        // Both uploads carry the same token, so it is signed once.
        assertEquals(a.getHeader("Authorization"), b.getHeader("Authorization"))
    }

    @Test
    fun anAllowListWithNoConfiguredMirrorPushesNothing() = runBlocking {
        store.publishConfig(store.configFlow.value.copy(blossomMirrors = listOf(accepting.url("/").toString())))
        // An empty list, unlike null, admits no mirror, so even the configured one is skipped and
        // the local blob is never read.
        assertEquals(NoMediaServers, blossom.pushBlobToMirrors(this, emptyList(), "ab".repeat(32)))
        // Neither the local server nor the mirror sees a request.
        assertEquals(0, server.requestCount + accepting.requestCount)
    }

    @Test
    fun anUnreadableLocalBlobIsAVaultReadFailure() = runBlocking {
        store.publishConfig(store.configFlow.value.copy(blossomMirrors = listOf(accepting.url("/").toString())))
        // The local server cannot supply the blob.
        server.enqueue(MockResponse().setResponseCode(404))
        assertEquals(VaultReadFailed, blossom.pushBlobToMirrors(this, null, "ab".repeat(32)))
        // Nothing reaches the mirror after the local read fails.
        assertEquals(0, accepting.requestCount)
    }
}
