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

/** Job 2 (mirroring a blob to the other servers): pushBlobToMirrors reads the local copy once and pushes it to every mirror with one token. */
@RunWith(RobolectricTestRunner::class)
class BlossomPushCoroutineTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val accepting = MockWebServer()
    private val refusing = MockWebServer()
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
        accepting.shutdown()
        refusing.shutdown()
        CredentialStore2.prefs = savedPrefs
        HavenBridge.loaded = false
    }

    @Test
    fun pushesTheLocalBlobToEachMirrorWithOneToken() = runBlocking {
        val hash = "ab".repeat(32)
        val mirrors = listOf(accepting.url("/").toString(), refusing.url("/").toString())
        store.publishConfig(store.configFlow.value.copy(blossomMirrors = mirrors))
        server.enqueue(MockResponse().setHeader("Content-Type", "image/png").setBody("blob bytes"))
        accepting.enqueue(MockResponse().setResponseCode(200))
        refusing.enqueue(MockResponse().setResponseCode(403))
        assertEquals(MirrorPartial(1, 2), blossom.pushBlobToMirrors(this, null, hash))
        val get = server.takeRequest()
        assertEquals("GET", get.method)
        assertEquals("/$hash", get.path)
        assertEquals(1, server.requestCount)
        val a = accepting.takeRequest()
        val b = refusing.takeRequest()
        assertEquals("/upload", a.path)
        assertEquals("blob bytes", a.body.readUtf8())
        assertEquals("image/png", a.getHeader("Content-Type"))
        assertEquals(hash, a.getHeader("X-SHA-256"))
        assertTrue(a.getHeader("Authorization")!!.startsWith("Nostr "))
        assertEquals(a.getHeader("Authorization"), b.getHeader("Authorization"))
    }

    @Test
    fun anAllowListWithNoConfiguredMirrorPushesNothing() = runBlocking {
        store.publishConfig(store.configFlow.value.copy(blossomMirrors = listOf(accepting.url("/").toString())))
        assertEquals(NoMediaServers, blossom.pushBlobToMirrors(this, emptyList(), "ab".repeat(32)))
        assertEquals(0, server.requestCount + accepting.requestCount)
    }

    @Test
    fun anUnreadableLocalBlobIsAVaultReadFailure() = runBlocking {
        store.publishConfig(store.configFlow.value.copy(blossomMirrors = listOf(accepting.url("/").toString())))
        server.enqueue(MockResponse().setResponseCode(404))
        assertEquals(VaultReadFailed, blossom.pushBlobToMirrors(this, null, "ab".repeat(32)))
        assertEquals(0, accepting.requestCount)
    }
}
