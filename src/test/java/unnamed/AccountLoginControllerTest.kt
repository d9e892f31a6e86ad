/*
 * Builds an AccountLoginController over a real ConfigStore2 and NostrService, with
 * CredentialStore2 pointed at plain shared preferences, and drives it with freshly generated key
 * pairs. The first test imports a hex key and checks that it becomes the owner with local signing,
 * that its profile is queued and that its nsec exports back, then opens an NIP-49 key by password.
 * The second checks the messages that importEncryptedKey returns for a wrong password, a missing
 * password, another account's key and input that is not a key, and that success stores the key.
 */
package unnamed

import android.content.SharedPreferences
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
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

/** Logging in with a local key or an NIP-49 encrypted key, and reading the key back out. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class AccountLoginControllerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Keeps the prefs that were in place before the test so tearDown can restore them.
     * CredentialStore2.prefs is held on the class, so without the restore the swap would leak into
     * later tests.
     */
    private var savedPrefs: SharedPreferences? = null
    private lateinit var store: ConfigStore2
    private lateinit var service: NostrService
    private lateinit var controller: AccountLoginController

    /**
     * generateKeyPair returns the secret and public hex joined by a colon, which is split here
     * into (secret, public).
     */
    private fun keys() = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }

    @Before
    fun setUp() {
        // Nothing launched on the main dispatcher runs (no relay is reached).
        Dispatchers.setMain(StandardTestDispatcher())
        // The credential store with plain preferences in place of the Keystore-wrapped file.
        savedPrefs = CredentialStore2.prefs
        CredentialStore2.prefs = context.getSharedPreferences("test_credentials", 0)
        store = ConfigStore2(context)
        service = NostrService(
            store, EventBus(context, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
            KeyValueStore(context), ConnectionPool(), HomeVault(context, store.configFlow),
        )
        controller = AccountLoginController(store, CredentialStore2.INSTANCE, service)
    }

    @After
    fun tearDown() {
        CredentialStore2.prefs = savedPrefs
        Dispatchers.resetMain()
    }

    @Test
    fun anImportedKeyMakesItsAccountTheLocalOwnerAndExportsBack() {
        val (secret, public) = keys()
        val npub = controller.importHexKey(secret)!!
        assertEquals(HavenBridge.encodeNpub(public), npub)
        val config = store.configFlow.value
        assertEquals(npub, config.ownerNpub)
        assertEquals("local", config.signingMode(npub))
        assertTrue(controller.isOwnerKeyAvailable(config, npub))
        assertEquals(HavenBridge.encodeNsec(secret), controller.exportNsec(npub))
        // Its profile is queued for loading, by npub and by hex.
        assertTrue(service.profileQueue.containsAll(listOf(npub, public)))

        // An ncryptsec opens only with its password.
        val (other, otherPublic) = keys()
        val locked = HavenBridge.encryptNIP49(other, "correct horse")!!
        // A wrong password makes importPrivateKey return null, rather than the message string that
        // importEncryptedKey gives.
        assertNull(runBlocking { controller.importPrivateKey(locked, "wrong") })
        assertEquals(HavenBridge.encodeNpub(otherPublic), runBlocking { controller.importPrivateKey(locked, "correct horse") })
    }

    @Test
    fun anEncryptedKeyIsCheckedAgainstTheAccountAndItsPassword() {
        val (ownerSecret, _) = keys()
        controller.importHexKey(ownerSecret)
        val (secret, public) = keys()
        val npub = HavenBridge.encodeNpub(public)!!
        val locked = HavenBridge.encryptNIP49(secret, "pass phrase")!!
        // The second key is not stored yet, so it is not available, and exportNsec returns null
        // further down.
        assertFalse(controller.isOwnerKeyAvailable(store.configFlow.value, npub))

        assertEquals("That password didn't unlock the key.", runBlocking { controller.importEncryptedKey(npub, locked, "wrong", "wrong") })
        assertEquals("Enter the password for this key", runBlocking { controller.importEncryptedKey(npub, locked, "", "") })
        val (stranger, _) = keys()
        assertEquals("That key belongs to a different account.",
            runBlocking { controller.importEncryptedKey(npub, HavenBridge.encodeNsec(stranger)!!, "", "") })
        // An npub pasted in the key field is refused, because it is not a secret key.
        assertEquals("Paste an nsec1… or ncryptsec1… key.", runBlocking { controller.importEncryptedKey(npub, npub, "", "") })
        assertNull(controller.exportNsec(npub))

        // importEncryptedKey returns null on success and a message string on failure.
        assertNull(runBlocking { controller.importEncryptedKey(npub, locked, "pass phrase", "pass phrase") })
        assertTrue(controller.isOwnerKeyAvailable(store.configFlow.value, npub))
        assertEquals(HavenBridge.encodeNsec(secret), controller.exportNsec(npub))
    }
}
