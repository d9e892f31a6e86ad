/*
 * Exercises two StateActionTask cases. Case 0 uses a real ConfigStore2, a NostrService wired over
 * Robolectric's application, and the CredentialStore2 singleton. Case 0 goes through
 * AccountLoginController: the test seeds an owner and a bunker-backed account, removes the bunker
 * account and then the owner, and after each removal checks which stored keys and config fields
 * remain. Case 26 runs a DeviceLinkServer accept loop on a separate thread, feeds it two loopback
 * connections, and stops it by closing the listening socket. Tests swap CredentialStore2.prefs and
 * the main dispatcher, and tearDown restores both.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.AccountBunkerConfig
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** StateActionTask: removing an account (0: its keys go, the owner's stored copies too, a bunker account falls back to its bunker) and the device-link server's accept loop (26/27). */
@RunWith(RobolectricTestRunner::class)
class StateActionTaskTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Kept so tearDown can put back the singleton's preferences after a test replaces them.
     */
    private val savedPrefs = CredentialStore2.prefs
    private val store = ConfigStore2(context)
    /**
     * The service holds a coroutine scope, which tearDown cancels so no work outlives the test.
     */
    private val service = NostrService(store, EventBus(context, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
        KeyValueStore(context), ConnectionPool(), HomeVault(context, store.configFlow))

    @After
    fun tearDown() {
        service.scopeHolder.cancel()
        CredentialStore2.prefs = savedPrefs
        Dispatchers.resetMain()
    }

    @Test
    fun removingAnAccountDropsItsKeysAndBumpsTheRefreshCounter() {
        // Main is set to a StandardTestDispatcher for this test only, and resetMain in tearDown
        // undoes it.
        Dispatchers.setMain(StandardTestDispatcher())
        // A separate preferences file keeps these stored keys apart from other tests.
        CredentialStore2.prefs = context.getSharedPreferences("test_credentials", 0)
        val controller = AccountLoginController(store, CredentialStore2.INSTANCE, service)
        // generateKeyPair returns the secret and public hex joined by a colon, which are split
        // here into two parts.
        val (ownerSecret, ownerHex) = HavenBridge.generateKeyPair()!!.split(":")
        val (otherSecret, otherHex) = HavenBridge.generateKeyPair()!!.split(":")
        val owner = HavenBridge.encodeNpub(ownerHex)!!
        val other = HavenBridge.encodeNpub(otherHex)!!
        // The owner's hex key and ncryptsec are only checked later for being kept or cleared, and
        // the other account gets a bunker config for its own key.
        store.publishConfig(HavenConfig(ownerNpub = owner, accountNpubs = listOf(other), ownerHexKey = "k", ownerNcryptsec = "ncryptsec1x",
            accountBunkerConfigs = mapOf(other to AccountBunkerConfig("bunker://$otherHex", otherHex, "s", "c"))))
        CredentialStore2.storeNsec(ownerSecret, ownerHex)
        CredentialStore2.storeNsec(otherSecret, otherHex)
        // The owner gets a keychain entry and the other account a credential entry, so each
        // removal has its own stored copy to clear.
        CredentialStore2.putRaw("pw", CredentialStore2.keychainKey(owner))
        CredentialStore2.putRaw(otherSecret, CredentialStore2.credentialKey(other))
        val confirm = mutableStateOf<Any?>(true)
        val pending = mutableStateOf<Any?>(other)
        // Read before any removal, because each of the two removals adds one to the counter.
        val before = (controller.loginCounter.value as Number).toInt()

        // The removal resets both the confirm flag and the pending account.
        StateActionTask(0, controller, confirm, other, pending, false).invoke()
        assertEquals(false, confirm.value)
        assertNull(pending.value)
        assertNull(CredentialStore2.getCredential(CredentialStore2.credentialKey(other)))
        assertNull(CredentialStore2.getCredential(CredentialStore2.nsecKey(otherHex)))
        // With its nsec and credential gone, the bunker-backed account now reports the nip46
        // signing mode.
        assertEquals("nip46", store.configFlow.value.signingMode(other))
        // The owner's keys are untouched by another account's removal.
        assertNotNull(CredentialStore2.getCredential(CredentialStore2.nsecKey(ownerHex)))
        assertEquals("k", store.configFlow.value.ownerHexKey)

        // Removing the owner clears its keychain copy, its nsec, and both owner key fields in the
        // config, which leaves local signing mode.
        StateActionTask(0, controller, confirm, owner, pending, false).invoke()
        assertNull(CredentialStore2.getCredential(CredentialStore2.keychainKey(owner)))
        assertNull(CredentialStore2.getCredential(CredentialStore2.nsecKey(ownerHex)))
        assertNull(store.configFlow.value.ownerHexKey)
        assertNull(store.configFlow.value.ownerNcryptsec)
        assertEquals("local", store.configFlow.value.signingMode(owner))
        assertEquals(before + 2, (controller.loginCounter.value as Number).toInt())
    }

    @Test
    fun theDeviceLinkServerServesEachConnectionOnItsOwnThreadUntilClosed() {
        val served = LinkedBlockingQueue<String>()
        // The handler records the thread name, the token and secret it received, and the first
        // byte read, and closes the socket when it is done.
        val server = object : DeviceLinkServer {
            override fun handleConnection(socket: Socket, token: String?, secret: String?) {
                socket.use { served.add("${Thread.currentThread().name} $token $secret ${it.getInputStream().read()}") }
            }
        }
        // Port 0 lets the system pick a free port, with a backlog of 5, bound to loopback only.
        val listening = ServerSocket(0, 5, InetAddress.getLoopbackAddress())
        // The loop blocks in accept, so it runs off the test thread.
        val loop = thread { StateActionTask(26, server, listening, "tok", "sec", false).invoke() }
        for (i in 1..2) {
            // Each client writes its index as a single byte, which the handler echoes into the
            // record, so each poll matches one connection.
            Socket(InetAddress.getLoopbackAddress(), listening.localPort).use { it.getOutputStream().write(i) }
            // The thread name shows that the connection was handled on an other-vault-link-conn
            // thread, not on the loop's own thread.
            assertEquals("other-vault-link-conn tok sec $i", served.poll(5, TimeUnit.SECONDS))
        }
        // Closing the listening socket ends the loop, and the join and isAlive check prove it
        // returned within five seconds.
        listening.close()
        loop.join(5000)
        assertFalse(loop.isAlive)
    }
}
