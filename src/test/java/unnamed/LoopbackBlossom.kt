package unnamed

import android.content.SharedPreferences
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.AutoMirrorLinkStore
import com.jaldafen.service.BlossomPresenceStore
import kotlinx.coroutines.cancel
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.RuntimeEnvironment

/**
 * The loopback Blossom set-up the Blossom tests share: a signed-in owner with a fresh key, a [MockWebServer] for the
 * local Blossom server, and NostrService and BlossomService built as ComponentFactory builds them.
 */
class LoopbackBlossom {
    val context = RuntimeEnvironment.getApplication()
    val server = MockWebServer()
    val store by lazy { ConfigStore2(context) }
    lateinit var nostr: NostrService
    lateinit var blossom: BlossomService
    /** The owner's public key (hex). */
    lateinit var owner: String
    private var savedPrefs: SharedPreferences? = null

    /** Signs in a fresh key; [configure] gets the owner's hex key and runs before the key is stored and the services are built. */
    fun setUp(configure: (String) -> Unit = {}) {
        savedPrefs = CredentialStore2.prefs
        CredentialStore2.prefs = context.getSharedPreferences("test_credentials", 0)
        val (secret, pub) = HavenBridge.generateKeyPair()!!.split(":")
        owner = pub
        configure(pub)
        CredentialStore2.storeNsec(secret, pub)
        nostr = NostrService(store, EventBus(context, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
            KeyValueStore(context), ConnectionPool(), HomeVault(context, store.configFlow))
        // As ComponentFactory builds it (case 34).
        blossom = BlossomService(store, nostr, SettingsRepository(context, store), FileStore(context),
            HomeVault(context, store.configFlow), BlossomPresenceStore(context), AutoMirrorLinkStore(context))
    }

    /** [setUp] with the server started as the local Blossom server: the device relay's port on loopback. */
    fun setUpOnRelayPort() = setUp { pub ->
        server.start()
        store.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pub)!!, relayPort = server.port))
    }

    fun tearDown() {
        blossom.scope.cancel()
        nostr.scopeHolder.cancel()
        server.shutdown()
        CredentialStore2.prefs = savedPrefs
    }
}
