/*
 * Publishes events through SigningHelper.publishEvent with an account set to each signing mode,
 * and checks which key signs. A local key must produce an event whose id and signature verify.
 * Amber and NIP-46 accounts with no reachable signer must fail with their own message instead of
 * using a stored local key. With owner scope set, another active account's event is signed with
 * the owner's signer. setUp points CredentialStore2 at separate, cleared preferences, so keys from
 * other tests are not found.
 */
package unnamed

import android.content.SharedPreferences
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Signing an event with whichever signer the account has (SigningHelper.publishEvent through SignerResolveTask). */
@RunWith(RobolectricTestRunner::class)
class SignerResolveTaskTest {
    private val context = RuntimeEnvironment.getApplication()
    private var savedPrefs: SharedPreferences? = null

    @Before
    fun setUp() {
        savedPrefs = CredentialStore2.prefs
        CredentialStore2.prefs = context.getSharedPreferences("signer_test_credentials", 0)
        // commit writes synchronously, so the store is empty before the test body runs.
        CredentialStore2.prefs.edit().clear().commit()
    }

    @After
    fun tearDown() {
        CredentialStore2.prefs = savedPrefs
    }

    private fun service(store: ConfigStore2) = NostrService(
        store, EventBus(context, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
        KeyValueStore(context), ConnectionPool(), HomeVault(context, store.configFlow),
    )

    private fun publish(service: NostrService, kind: Int = 1111) = runBlocking {
        // All publishes use the same content, tag and a fixed created_at; only the kind can vary.
        SigningHelper.publishEvent(service, kind, "hello", listOf(listOf("t", "nostr")), false, null, false, 1_700_000_000L)
    }

    @Test
    fun theLocalKeySignsAnEventThatVerifies() {
        val store = ConfigStore2(context)
        val service = service(store)
        // generateKeyPair returns "secret:public" in one string, split here into the two hex keys.
        val (secret, pub) = HavenBridge.generateKeyPair()!!.split(":")
        store.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pub)!!, signingMode = "local"))
        CredentialStore2.storeNsec(secret, pub)

        val event = publish(service)!!
        assertEquals(pub, event.pubkey)
        assertEquals(1111, event.kind)
        assertEquals("hello", event.content)
        assertTrue(event.tags.toString(), listOf("t", "nostr") in event.tags)
        // Rebuilds the signed event as JSON for verifyEvent. The content "hello" is written
        // inline, which is only valid because it needs no escaping.
        val tags = JsonArray(event.tags.map { tag -> JsonArray(tag.map { JsonPrimitive(it) }) })
        val json = """{"id":"${event.id}","pubkey":"${event.pubkey}","created_at":${event.createdAt},"kind":${event.kind},""" +
            """"tags":$tags,"content":"hello","sig":"${event.sig}"}"""
        assertTrue(HavenBridge.verifyEvent(json))
    }

    @Test
    fun amberAndRemoteSignersThatGiveNothingFailWithoutFallingBackToTheLocalKey() {
        val store = ConfigStore2(context)
        val service = service(store)
        val (secret, pub) = HavenBridge.generateKeyPair()!!.split(":")
        val npub = HavenBridge.encodeNpub(pub)!!
        // The local key is stored on purpose: the failures below show it is not used as a
        // fallback.
        CredentialStore2.storeNsec(secret, pub)

        // No signer app answers the content provider.
        store.publishConfig(HavenConfig(ownerNpub = npub, signingMode = "amber"))
        // Amber mode fails with its own message when no signer app answers the content provider.
        assertEquals("Amber signer failed", runCatching { publish(service) }.exceptionOrNull()?.message)

        // A NIP-46 account without a bunker can't be connected.
        store.publishConfig(HavenConfig(ownerNpub = npub, signingMode = "nip46"))
        assertEquals("No bunker configured for this account", runCatching { publish(service) }.exceptionOrNull()?.message)
    }

    @Test
    fun ownerScopedSigningFromAnotherAccountUsesTheOwnersSigner() {
        val store = ConfigStore2(context)
        val service = service(store)
        val (ownerSecret, ownerPub) = HavenBridge.generateKeyPair()!!.split(":")
        // The other account's secret is dropped, so that account has no local key at all.
        val (_, otherPub) = HavenBridge.generateKeyPair()!!.split(":")
        val ownerNpub = HavenBridge.encodeNpub(ownerPub)!!
        val otherNpub = HavenBridge.encodeNpub(otherPub)!!
        CredentialStore2.storeNsec(ownerSecret, ownerPub)
        // The active account signs with Amber; the owner with the local key.
        store.publishConfig(HavenConfig(ownerNpub = ownerNpub, accountNpubs = listOf(otherNpub), activeAccountNpub = otherNpub,
            accountSigningModes = mapOf(ownerNpub to "local", otherNpub to "amber")))
        // With the owner-scope flag set to true, the event carries the owner's public key even
        // though the active account uses Amber.
        val event = runBlocking { SigningHelper.publishEvent(service, 1, "as owner", emptyList(), true, null, false, 1_700_000_000L) }!!
        assertEquals(ownerPub, event.pubkey)

        // An owner on NIP-46 without a bunker key: no signer for the owner, and no other is tried.
        store.publishConfig(store.configFlow.value.copy(accountSigningModes = mapOf(ownerNpub to "nip46", otherNpub to "amber")))
        assertEquals("The owner's bunker has no signer key",
            runCatching { runBlocking { SigningHelper.publishEvent(service, 1, "as owner", emptyList(), true, null, false, 1L) } }.exceptionOrNull()?.message)
    }
}
