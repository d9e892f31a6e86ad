/*
 * Checks that MediaCacheService builds a NIP-42 AUTH event only once the owner's secret key is
 * stored. Before that it returns null; after it, it returns a pair of the event id and the event's
 * JSON. The service runs over a real NostrService, whose coroutine scope is cancelled after each
 * test. The credential store's process-wide shared preferences are swapped for a test file and put
 * back afterwards.
 */
package unnamed

import android.content.SharedPreferences
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The NIP-42 answer the cache statistics' relay queries sign for a relay's AUTH challenge. */
@RunWith(RobolectricTestRunner::class)
class MediaCacheServiceAuthTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = ConfigStore2(context)
    /**
     * Saved so tearDown can put back the preferences the test replaces.
     */
    private val savedPrefs: SharedPreferences? = CredentialStore2.prefs
    /**
     * Lazy, but tearDown reads it, so it is built by then at the latest and its scope can be
     * cancelled.
     */
    private val nostr by lazy {
        NostrService(store, EventBus(context, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
            KeyValueStore(context), ConnectionPool(), HomeVault(context, store.configFlow))
    }

    @After
    fun tearDown() {
        nostr.scopeHolder.cancel()
        CredentialStore2.prefs = savedPrefs
    }

    @Test
    fun signsTheChallengeWithTheOwnersKeyAndNothingWithoutOne() = runBlocking {
        CredentialStore2.prefs = context.getSharedPreferences("test_credentials", 0)
        // generateKeyPair gives "secret:public" in hex, split here into its two halves.
        val (secret, pub) = HavenBridge.generateKeyPair()!!.split(":")
        // The owner is set first, so the service knows whose key to look for before one is stored.
        store.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pub)!!))
        val service = MediaCacheService(store, nostr)
        // No key yet: no AUTH event, the query goes on without one.
        assertNull(service.createAuthEvent("ws://relay.test", "chal-1", false))
        CredentialStore2.storeNsec(secret, pub)
        // The first element of the pair must equal the id inside the event JSON.
        val (id, json) = service.createAuthEvent("ws://relay.test", "chal-1", false) as Pair<*, *>
        val event = Json.parseToJsonElement(json as String).jsonObject
        assertEquals(id, event["id"]!!.jsonPrimitive.content)
        assertEquals(22242, event["kind"]!!.jsonPrimitive.int)
        assertEquals(pub, event["pubkey"]!!.jsonPrimitive.content)
        val tags = event["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } }
        // Only the first two tags are checked, relay then challenge, so any further tags would not
        // fail the test.
        assertEquals(listOf(listOf("relay", "ws://relay.test"), listOf("challenge", "chal-1")), tags.take(2))
    }
}
