/*
 * Runs two Blossom upload paths against mock servers: one whose port is published as the relay
 * port serves as the device's own server, and the other is the outside mirror. BlossomBlobRelayJob
 * GETs /hash locally, PUTs the bytes to /upload with the token and hash headers, and returns the
 * url from the mirror's descriptor. A local 404 or an empty server list returns null, and neither
 * leaves queued- temp files behind. FileFetchTask sends once more after a 503 but not after a 403.
 */
package unnamed

import android.content.SharedPreferences
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.AutoMirrorLinkStore
import com.jaldafen.service.BlossomPresenceStore
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 2 (mirroring a blob to the other servers): BlossomBlobRelayJob reads the blob back from the
 * device's own Blossom server and hands the copy to the outside servers; job 1 (uploading media):
 * FileFetchTask's one upload to a server, tried once more after an answer worth another try.
 */
@RunWith(RobolectricTestRunner::class)
class BlossomBlobRelayJobTest {
    private val context = RuntimeEnvironment.getApplication()
    private val local = MockWebServer()
    private val mirror = MockWebServer()
    /**
     * Saves the shared credential preferences so tearDown can put them back after the test swaps
     * in its own.
     */
    private var savedPrefs: SharedPreferences? = null
    private lateinit var nostr: NostrService
    private lateinit var blossom: BlossomService
    /**
     * Lazy, so the store is built on first use inside setUp.
     */
    private val store by lazy { ConfigStore2(context) }
    private val bytes = "a short clip".toByteArray()
    /**
     * Lower-case hex SHA-256 of the clip, two digits per byte; the servers receive it as the path
     * and as X-SHA-256.
     */
    private val hash = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    @Before
    fun setUp() {
        savedPrefs = CredentialStore2.prefs
        // Points credential storage at a test preferences file before storeNsec below writes the
        // key.
        CredentialStore2.prefs = context.getSharedPreferences("test_credentials", 0)
        // generateKeyPair returns the secret and the public key joined by a colon.
        val (secret, pub) = HavenBridge.generateKeyPair()!!.split(":")
        local.start()
        mirror.start()
        // The device's own Blossom server is the relay's port on loopback.
        store.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pub)!!, relayPort = local.port))
        CredentialStore2.storeNsec(secret, pub)
        // Both services are built by hand from the same store, so both see the published relay
        // port and owner.
        nostr = NostrService(store, EventBus(context, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
            KeyValueStore(context), ConnectionPool(), HomeVault(context, store.configFlow))
        blossom = BlossomService(store, nostr, SettingsRepository(context, store), FileStore(context),
            HomeVault(context, store.configFlow), BlossomPresenceStore(context), AutoMirrorLinkStore(context))
    }

    @After
    fun tearDown() {
        // Cancels the services' scopes and stops both servers before restoring the saved
        // preferences.
        blossom.scope.cancel()
        nostr.scopeHolder.cancel()
        local.shutdown()
        mirror.shutdown()
        CredentialStore2.prefs = savedPrefs
    }

    /**
     * A Blossom descriptor naming the blob's url on the given server, its hash and its size; the
     * relay job returns this url.
     */
    private fun descriptor(server: MockWebServer) =
        MockResponse().setBody("""{"url":"${server.url("/$hash")}","sha256":"$hash","size":${bytes.size}}""")

    /**
     * Lists temp files named queued- plus the first 16 hash characters; every test expects none to
     * be left.
     */
    private fun tempBlobs() = File(System.getProperty("java.io.tmpdir")).listFiles { f -> f.name.startsWith("queued-${hash.take(16)}-") }.orEmpty()

    @Test
    fun theLocalCopyGoesToTheOutsideServerAndItsUrlComesBack() = runBlocking {
        // The local server answers the GET with the blob's bytes.
        local.enqueue(MockResponse().setBody(okio.Buffer().write(bytes)))
        mirror.enqueue(descriptor(mirror))
        val mirrorUrl = mirror.url("/").toString().trimEnd('/')
        // Arguments: the server list, the hash, the token (sent as Nostr TOKEN), null and the
        // content type.
        val url = blossom.BlossomBlobRelayJob(listOf(mirrorUrl), hash, "TOKEN", null, "video/mp4")
        assertEquals(mirror.url("/$hash").toString(), url)
        val get = local.takeRequest()
        assertEquals("GET", get.method)
        assertEquals("/$hash", get.path)
        val put = mirror.takeRequest()
        assertEquals("PUT", put.method)
        assertEquals("/upload", put.path)
        assertEquals("Nostr TOKEN", put.getHeader("Authorization"))
        assertEquals(hash, put.getHeader("X-SHA-256"))
        assertTrue(put.body.readByteArray().contentEquals(bytes))
        // The temp copy of the local blob is gone once the job returns.
        assertEquals(0, tempBlobs().size)
    }

    @Test
    fun aBlobTheDeviceCantReadIsNotSentAnywhere() = runBlocking {
        // A 404 from the device's server means the blob can't be read, so the job stops before any
        // upload.
        local.enqueue(MockResponse().setResponseCode(404))
        val url = blossom.BlossomBlobRelayJob(listOf(mirror.url("/").toString()), hash, "TOKEN", null, "video/mp4")
        assertNull(url)
        assertEquals(0, mirror.requestCount)
        assertEquals(0, tempBlobs().size)
    }

    @Test
    fun anEmptyServerListEndsAtOnce() = runBlocking {
        // With no servers the job returns null without asking the local server.
        assertNull(blossom.BlossomBlobRelayJob(emptyList(), hash, "TOKEN", null, "video/mp4"))
        assertEquals(0, local.requestCount)
    }

    @Test
    fun anUploadWorthAnotherTryIsSentOnceMore() = runBlocking {
        val file = File(context.cacheDir, "clip").apply { writeBytes(bytes) }
        val server = mirror.url("/").toString().trimEnd('/')
        // A 503 is queued ahead of a good descriptor, so success needs a second PUT.
        mirror.enqueue(MockResponse().setResponseCode(503))
        mirror.enqueue(descriptor(mirror))
        // fetch returns the server key paired with the upload result.
        val (key, result) = FileFetchTask(blossom, file, bytes.size.toLong(), hash, "video/mp4", server, "TOKEN").fetch()
        assertEquals(server, key)
        assertEquals(ServerOk, result.status)
        // Two requests: the first try answered 503, then the retry.
        assertEquals(2, mirror.requestCount)
    }

    @Test
    fun aRefusalIsNotTriedAgain() = runBlocking {
        val file = File(context.cacheDir, "clip").apply { writeBytes(bytes) }
        // A 403 counts as a refusal: one request only, and the result is not ServerOk.
        mirror.enqueue(MockResponse().setResponseCode(403))
        val (_, result) = FileFetchTask(blossom, file, bytes.size.toLong(), hash, "video/mp4",
            mirror.url("/").toString().trimEnd('/'), "TOKEN").fetch()
        assertFalse(result.status == ServerOk)
        assertEquals(1, mirror.requestCount)
    }
}
