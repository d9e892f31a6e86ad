package unnamed

import androidx.lifecycle.viewModelScope
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.VaultActivity
import com.jaldafen.data.model.VaultMode
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * One account's relay-tab activity snapshot (FollowActivityLoader over the built
 * VaultActivityRepository): the keys it blocks and the vault's other accounts are left out, its
 * new followers are those inside its web, and the whitelist leaves the account itself out.
 */
@RunWith(RobolectricTestRunner::class)
class FollowActivityLoaderTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp

    private fun keys() = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }

    // The repositories' scopes end with the test: they follow the relay service's shared flows.
    private val repos = ArrayList<VaultActivityRepository>()

    @After
    fun stop() {
        HavenBridge.followers = emptyMap()
        closeAllRelayRequests()
        repos.forEach { it.viewModelScope.cancel() }
    }

    @Test
    fun snapshotLeavesOutBlockedKeysAndOtherAccountsAndKeepsFollowersInsideTheWeb() {
        val owner = keys()
        val second = keys()
        val blocked = keys()
        val friend = keys()
        val ownerNpub = HavenBridge.encodeNpub(owner.second)!!
        val secondNpub = HavenBridge.encodeNpub(second.second)!!
        val config = HavenConfig(
            ownerNpub = ownerNpub,
            ownerHexKey = owner.first,
            accountNpubs = listOf(secondNpub),
            blockedNpubsPerAccount = mapOf(secondNpub to listOf(HavenBridge.encodeNpub(blocked.second)!!)),
            whitelistedNpubs = listOf(HavenBridge.encodeNpub(friend.second)!!, secondNpub, "not-an-npub"),
        )
        val store = app.serviceRegistry.configStore.get() as ConfigStore2
        store.publishConfig(config)
        val repo = ku1.vaultActivityRepository(app.serviceRegistry).also { repos += it }
        val inside = "a".repeat(64)
        val outside = "b".repeat(64)
        HavenBridge.followers = mapOf(
            second.second to """{"counts":{"trusted":1,"others":1,"spam":0,"unfollowed":0},"followers":[
                {"pubkey":"$inside","following":false,"followedAt":100,"listAt":100,"outside":false},
                {"pubkey":"$outside","following":false,"followedAt":200,"listAt":200,"outside":true}]}""",
        )

        val snapshot = runBlocking { FollowActivityLoader(config, repo, second.second, listOf("wss://r")).load() }

        assertEquals(second.second, snapshot.pubkey)
        assertTrue(snapshot.relayTab)
        assertEquals(VaultMode.RELAY_TAB_NOTE_KINDS, snapshot.noteKinds)
        assertEquals(listOf(VaultActivity.Follow(inside, 100)), snapshot.history)
        // The blocked key and the owner (another account of this vault) are hidden, the account itself not.
        assertEquals(setOf(blocked.second, owner.second), snapshot.hidden)
        assertFalse(snapshot.shows(VaultActivity.Event("e1", blocked.second, 1, 1, "x", emptyList())))
        assertTrue(snapshot.shows(VaultActivity.Event("e2", friend.second, 1, 1, "x", emptyList())))
        assertFalse(snapshot.shows(VaultActivity.Event("e3", friend.second, 7, 1, "+", emptyList())))
        // The whitelist: the friend, undecodable npubs dropped and the account itself left out.
        assertEquals(setOf(friend.second), snapshot.whitelist.first + snapshot.whitelist.second)
    }

    @Test
    fun missingFollowersGiveNoHistory() {
        val owner = keys()
        val ownerNpub = HavenBridge.encodeNpub(owner.second)!!
        val config = HavenConfig(ownerNpub = ownerNpub, ownerHexKey = owner.first)
        (app.serviceRegistry.configStore.get() as ConfigStore2).publishConfig(config)
        val repo = ku1.vaultActivityRepository(app.serviceRegistry).also { repos += it }
        HavenBridge.followers = mapOf(owner.second to "not json")

        val snapshot = runBlocking { FollowActivityLoader(config, repo, owner.second, emptyList()).load() }

        assertTrue(snapshot.history.isEmpty())
        assertTrue(snapshot.hidden.isEmpty())
    }
}
