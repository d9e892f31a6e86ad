/*
 * Builds a DirectMessageManager from the shared wallet test services and checks which relays it
 * asks. getDmRelayUrls picks the inbox or DM list by key. fetchRelays tries the live pubkey map,
 * then waits and falls back to the blastr relays, then reads a cached file. runTest's virtual
 * clock measures the waits. tearDown cancels the Nostr scope and restores
 * RelayConfigs.configDirectory, a shared static that one test changes.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Asking relays on the DM manager's behalf (KeyProvider): the DM relays and the relay lookup order. */
@RunWith(RobolectricTestRunner::class)
class KeyProviderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    private val config = services.first
    private val nostr = services.second
    /**
     * The feed lambda throws if it is ever called, so these relay paths must never touch the feed.
     */
    private val dms = DirectMessageManager(config, CredentialStore2.INSTANCE, nostr, EventBus(context, config)) { error("no feed") }
    private val savedDir = RelayConfigs.configDirectory
    private val relays = (1..5).map { "wss://r$it.example" }

    @After
    fun tearDown() {
        nostr.scopeHolder.cancel()
        RelayConfigs.configDirectory = savedDir
    }

    @Test
    fun dmRelaysAreTheInboxForTheActiveKeyAndLoopbackIsDropped() {
        val owner = "0a".repeat(32)
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(owner)!!,
            inboxRelays = listOf("wss://in.example", "ws://127.0.0.1:4869/inbox"), dmRelays = listOf("wss://dm.example", "ws://localhost:1")))
        // The configured owner's key gets the inbox relays, and any other key gets the DM relays.
        // Loopback entries are dropped from both.
        assertEquals(listOf("wss://in.example"), dms.getDmRelayUrls(owner))
        assertEquals(listOf("wss://dm.example"), dms.getDmRelayUrls("0b".repeat(32)))
        // keepValidRelays drops loopback hosts, including IPv6 [::1], but keeps duplicates; a null
        // list gives an empty one.
        assertEquals(listOf("wss://a", "wss://a"), listOf("wss://a", "ws://[::1]:9", "wss://a").keepValidRelays())
        assertEquals(emptyList<String>(), (null as List<String>?).keepValidRelays())
    }

    @Test
    fun relayLookupTriesTheLiveListThenWaitsThenTheCacheThenTheBlastrRelays() = runTest {
        val pk = "0c".repeat(32)
        config.publishConfig(HavenConfig(blastrRelays = relays))
        nostr.pubkeyRelaysFlow.value = mapOf(pk to relays + "ws://127.0.0.1:1")
        // A live list is used at once with loopback removed, and no virtual time passes.
        assertEquals(relays, dms.fetchRelays(pk))
        assertEquals(0L, currentTime)

        nostr.pubkeyRelaysFlow.value = emptyMap()
        // An empty live map costs a 4000 ms wait, then falls back to the blastr relays capped at
        // three.
        assertEquals(relays.take(3), dms.fetchRelays(pk))
        assertEquals(4000L, currentTime)

        val dir = File(context.filesDir, "relay-config").apply { mkdirs() }
        File(dir, "relay_lists.json").writeText("""{"$pk":["wss://c1","wss://c2","ws://localhost:2","wss://c3","wss://c4"]}""")
        RelayConfigs.configDirectory = dir
        // With relay_lists.json in the config directory, the cached list for the key is used:
        // localhost is dropped and the first three are kept.
        assertEquals(listOf("wss://c1", "wss://c2", "wss://c3"), dms.fetchRelays(pk))
    }
}
