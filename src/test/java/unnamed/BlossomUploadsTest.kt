package unnamed

import android.content.SharedPreferences
import android.util.Base64
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.AutoMirrorLinkStore
import com.jaldafen.service.BlossomPresenceStore
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.cancel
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
    private val server = MockWebServer()
    private var savedPrefs: SharedPreferences? = null
    private lateinit var nostr: NostrService
    private lateinit var blossom: BlossomService
    private val store by lazy { ConfigStore2(context) }

    @Before
    fun setUp() {
        HavenBridge.loaded = true
        savedPrefs = CredentialStore2.prefs
        CredentialStore2.prefs = context.getSharedPreferences("test_credentials", 0)
        val (secret, pub) = HavenBridge.generateKeyPair()!!.split(":")
        server.start()
        // The local Blossom server is the device relay's port on loopback.
        store.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pub)!!, relayPort = server.port))
        CredentialStore2.storeNsec(secret, pub)
        nostr = NostrService(store, EventBus(context, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
            KeyValueStore(context), ConnectionPool(), HomeVault(context, store.configFlow))
        blossom = BlossomService(store, nostr, SettingsRepository(context, store), FileStore(context),
            HomeVault(context, store.configFlow), BlossomPresenceStore(context), AutoMirrorLinkStore(context))
    }

    @After
    fun tearDown() {
        blossom.scope.cancel()
        nostr.scopeHolder.cancel()
        server.shutdown()
        CredentialStore2.prefs = savedPrefs
        HavenBridge.loaded = false
    }

    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    @Test
    fun uploadFilePutsToTheLocalServerWithASignedUploadToken() = runBlocking {
        val bytes = "a picture".toByteArray()
        val file = File(context.cacheDir, "pic").apply { writeBytes(bytes) }
        val hash = sha256(bytes)
        server.enqueue(MockResponse().setBody("""{"url":"${server.url("/$hash")}","sha256":"$hash","size":${bytes.size}}"""))
        assertTrue(BlossomUploads.uploadFile(blossom, file, hash, "image/png", null))
        val put = server.takeRequest()
        assertEquals("PUT", put.method)
        assertEquals("/upload", put.path)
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
        server.enqueue(MockResponse().setResponseCode(200))
        assertTrue(BlossomUploads.uploadBytes(blossom, bytes, hash, "application/octet-stream", "TOKEN"))
        assertEquals("Nostr TOKEN", server.takeRequest().getHeader("Authorization"))
        server.enqueue(MockResponse().setResponseCode(500))
        assertFalse(BlossomUploads.uploadBytes(blossom, bytes, hash, "application/octet-stream", "TOKEN"))
    }

    @Test
    fun withoutALocalServerNothingIsSent() = runBlocking {
        store.publishConfig(store.configFlow.value.copy(useExternalRelay = true))
        assertFalse(BlossomUploads.uploadBytes(blossom, byteArrayOf(1), "00".repeat(32), "image/png", "TOKEN"))
        assertEquals(0, server.requestCount)
    }
}
