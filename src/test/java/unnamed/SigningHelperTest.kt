/*
 * Tests SigningHelper's account guard and key lookup against a NostrService built over a
 * ConfigStore2. currentLock captures the active account, and publishing or checking against that
 * lock throws AccountChangedException once another account is active. resolveSigningKey looks for
 * the owner's key in several places in a set order, and an account without a usable key is
 * read-only. The last test uses the app's own store and service to check that switching back to
 * the owner restores signing. setUp and tearDown swap the Main dispatcher and the static
 * credential preferences, and restore them afterwards.
 */
package unnamed

import android.content.SharedPreferences
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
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
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The account lock around publishing: a switch of account before or after signing stops the post. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SigningHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Fixed hex keys with npubs derived from them, used where only identity matters and no signing
     * is done.
     */
    private val annHex = "a1".repeat(32)
    private val bobHex = "b2".repeat(32)
    private val ann = HavenBridge.encodeNpub(annHex)!!
    private val bob = HavenBridge.encodeNpub(bobHex)!!

    private var savedPrefs: SharedPreferences? = null

    @Before
    fun setUp() {
        Dispatchers.setMain(StandardTestDispatcher())
        // The credential store with plain preferences in place of the Keystore-wrapped file.
        savedPrefs = CredentialStore2.prefs
        CredentialStore2.prefs = context.getSharedPreferences("test_credentials", 0)
    }

    @After
    fun tearDown() {
        CredentialStore2.prefs = savedPrefs
        Dispatchers.resetMain()
    }

    private fun service(store: ConfigStore2) = NostrService(
        store, EventBus(context, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
        KeyValueStore(context), ConnectionPool(), HomeVault(context, store.configFlow),
    )

    @Test
    fun aSwitchOfAccountMidPublishThrowsAccountChanged() {
        val store = ConfigStore2(context)
        val service = service(store)
        store.publishConfig(HavenConfig(ownerNpub = ann, accountNpubs = listOf(bob)))
        // With no active account set, the lock takes the owner, Ann, and records both her npub and
        // her hex key.
        val lock = SigningHelper.currentLock(service)
        assertEquals(ann, lock.npub)
        assertEquals(annHex, lock.hex)

        // Switched to Bob before signing: nothing is signed.
        store.publishConfig(store.configFlow.value.copy(activeAccountNpub = bob))
        assertThrows(PostingAccount.AccountChangedException::class.java) {
            runBlocking { SigningHelper.publishEvent(service, 1, "hi", emptyList(), false, lock, false, 1_000L) }
        }

        // Back on Ann: an event signed by Ann's key passes, one signed by another key doesn't.
        store.publishConfig(store.configFlow.value.copy(activeAccountNpub = null))
        // Passing Ann's hex in upper case shows that the signer comparison ignores case.
        service.checkAccountUnchanged(lock, annHex.uppercase())
        assertThrows(PostingAccount.AccountChangedException::class.java) { service.checkAccountUnchanged(lock, bobHex) }
    }

    @Test
    fun theSigningKeyIsFoundInItsOrderAndWithoutOneTheAccountIsReadOnly() {
        val store = ConfigStore2(context)
        val service = service(store)
        val (annSecret, annPub) = HavenBridge.generateKeyPair()!!.split(":")
        val (bobSecret, bobPub) = HavenBridge.generateKeyPair()!!.split(":")
        val (lockedSecret, _) = HavenBridge.generateKeyPair()!!.split(":")
        val annNpub = HavenBridge.encodeNpub(annPub)!!
        val bobNpub = HavenBridge.encodeNpub(bobPub)!!
        store.publishConfig(HavenConfig(ownerNpub = annNpub, accountNpubs = listOf(bobNpub)))
        // With no key stored anywhere the owner is read-only and no key resolves.
        assertTrue(SigningHelper.isReadOnlyMode(service))
        assertNull(SigningHelper.resolveSigningKey(service, true))

        // The stored nsec; then an NIP-49 copy in the config opened with the keychain password comes first.
        CredentialStore2.storeNsec(annSecret, annPub)
        assertFalse(SigningHelper.isReadOnlyMode(service))
        assertEquals(annSecret, SigningHelper.resolveSigningKey(service, true))
        // An NIP-49 copy of a different key is added. Once the keychain holds its password, it
        // wins over the stored nsec.
        store.publishConfig(store.configFlow.value.copy(ownerNcryptsec = HavenBridge.encryptNIP49(lockedSecret, "pass phrase")))
        CredentialStore2.storeKeychain("pass phrase", annNpub)
        assertEquals(lockedSecret, SigningHelper.resolveSigningKey(service, true))
        CredentialStore2.storeKeychain("wrong", annNpub)
        // A wrong password gives the DecryptFailedException object, and an empty one gives
        // PASSWORD_REQUIRED. Neither falls back to the stored nsec.
        assertSame(DecryptFailedException, runCatching { SigningHelper.resolveSigningKey(service, true) }.exceptionOrNull())
        CredentialStore2.storeKeychain("", annNpub)
        assertSame(InvalidPasswordError.PASSWORD_REQUIRED, runCatching { SigningHelper.resolveSigningKey(service, true) }.exceptionOrNull())
        store.publishConfig(store.configFlow.value.copy(ownerHexKey = annSecret))
        assertEquals(annSecret, SigningHelper.resolveSigningKey(service, false))

        // Another account in use signs only with its own key, never the owner's.
        store.publishConfig(store.configFlow.value.copy(activeAccountNpub = bobNpub))
        // Bob is active but has no key of his own; the owner's keys are not used for him, so he is
        // read-only.
        assertNull(SigningHelper.resolveSigningKey(service, false))
        assertTrue(SigningHelper.isReadOnlyMode(service))
        // Bob's secret is stored under his npub-based credential key, which is where his own key
        // is looked up.
        CredentialStore2.putRaw(bobSecret, CredentialStore2.credentialKey(bobNpub))
        assertEquals(bobSecret, SigningHelper.resolveSigningKey(service, false))
        // Even while Bob is active, the true flag still resolves the owner's key.
        assertEquals(annSecret, SigningHelper.resolveSigningKey(service, true))
        assertFalse(SigningHelper.isReadOnlyMode(service))
        // A look-only account stays read-only whatever keys there are.
        store.publishConfig(store.configFlow.value.copy(accountSigningModes = mapOf(bobNpub to "browse")))
        assertTrue(SigningHelper.isReadOnlyMode(service))
    }

    @Test
    fun switchingBackToTheOwnerSignsWithTheOwnersKeyAgain() = runBlocking {
        // The app's own store and service, as the start built them.
        val app = context as com.jaldafen.JaldaFenApp
        val service = app.serviceRegistry.nostrService()
        val (secret, pub) = HavenBridge.generateKeyPair()!!.split(":")
        val owner = HavenBridge.encodeNpub(pub)!!
        CredentialStore2.storeNsec(secret, pub)
        app.configStore.applyUpdateSuspending { it.copy(ownerNpub = owner, accountNpubs = listOf(bob)) }
        // Switching to Bob, who has no stored key here, makes signing read-only.
        app.configStore.switchAccount(bob)
        assertTrue(SigningHelper.isReadOnlyMode(service))

        // Back on the owner, the store keeps "" for the owner: the owner's key signs again.
        app.configStore.switchAccount(owner)
        assertEquals("", app.configStore.configFlow.value.activeAccountNpub)
        assertFalse(SigningHelper.isReadOnlyMode(service))
        // The owner's stored nsec resolves again once the owner is active.
        assertEquals(secret, SigningHelper.resolveSigningKey(service, false))
    }
}
