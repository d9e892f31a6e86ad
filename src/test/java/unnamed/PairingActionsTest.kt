/*
 * Exercises three PairingController actions: waiting for this device's key on the live pairing
 * screen, the add prompt for an unknown device, and the check of the shown words. The screen test
 * composes the navigation host on the pair_device route, with a MockWebServer as the mesh relay.
 * The other two tests build a controller by hand, set its session fields and state directly, and
 * run one action through ActionLambda2, whose last argument picks the action by number. After each
 * test the key provider is cleared, the shared scope is cancelled and the relay is stopped.
 */
package unnamed

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.fips.DeviceRole
import com.jaldafen.fips.FipsMeshManager
import com.jaldafen.fips.FipsMeshSettings
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The pairing screen's wait for a key (ActionLambda2 26), its add prompt (22) and its words check (23). */
@RunWith(RobolectricTestRunner::class)
class PairingActionsTest {
    private val relay = MockWebServer()
    /**
     * Every controller built here shares this scope. It is cancelled in stop so their coroutines
     * end with the test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() {
        NsecSource.nsecProvider = { null }
        scope.cancel()
        relay.shutdown()
    }

    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    /**
     * Wires a controller from new stores and services over the application context. Each call
     * builds fresh ones, including two HomeVault instances over the same config flow.
     */
    private fun controller(): PairingController {
        val app = RuntimeEnvironment.getApplication()
        val store = ConfigStore2(app)
        val nostr = NostrService(store, EventBus(app, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
            KeyValueStore(app), ConnectionPool(), HomeVault(app, store.configFlow))
        return PairingController(FipsMeshManager(CredentialStore2.INSTANCE, store, scope, HttpClientHolder3(app)),
            store, nostr, HomeVault(app, store.configFlow), MeshCopyManager(app, store, HttpClientHolder3(app), scope), scope)
    }

    /**
     * Builds the action wrapper bound to the controller. The trailing byte picks the action: 22
     * runs the add prompt and 23 the words check.
     */
    private fun action(controller: PairingController, kind: Int) =
        ActionLambda2(0, controller, PairingController::class.java, "act", "act()V", 0, kind.toByte())

    @Test
    fun waitingForTheKeyShowsTheCodeOnceTheDeviceHasOne() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        relay.start()
        // There is no key at first, so tapping the button has to show the waiting text.
        NsecSource.nsecProvider = { null }
        val store = app.serviceRegistry.configStore.get() as ConfigStore2
        store.applyUpdate {
            it.copy(fipsMesh = FipsMeshSettings(it.fipsMesh.devices, it.fipsMesh.photosGoTo,
                listOf("ws://127.0.0.1:${relay.port}"), it.fipsMesh.middleServer))
        }
        withActivity(EntryActivity::class.java) { controller ->
            val activity = controller.get()
            activity.setContent {
                NavHostContent(rememberNavController(), "vault/pair_device", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            fun nodes() = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            nodes().first { texts(it) == "Wait for the key" && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            assertTrue(nodes().any { texts(it) == "Waiting for this device's key…" })
            // A key appears only after the waiting text has been checked.
            val secret = HavenBridge.generateKeyPair()!!.substringBefore(':')
            NsecSource.nsecProvider = { HavenBridge.encodeNsec(secret) }
            // Two seconds of main-looper time let the wait notice the key and replace the waiting
            // text with the pairing code.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            frames()
            val npub = NostrPairing.toNpub(HavenBridge.getPublicKey(secret)!!)
            assertTrue(nodes().any { texts(it).contains("m=$npub") })
        }
    }

    @Test
    fun addingTheUnknownDeviceLinksItUnlessTheScanIsTooOld() {
        // Gives an npub for a peer built from a newly generated key pair.
        val peer = NostrPairing.toNpub(HavenBridge.getPublicKey(HavenBridge.generateKeyPair()!!.substringBefore(':'))!!)
        val controller = controller()
        // Sets up what the add action works on: a fresh pairing session, a scan made now, a
        // pending link to the peer and the add prompt state.
        controller.pairing = PairingSession(PairingController.nowSeconds(), "secret", "addr", null, emptyList())
        controller.lastScanTime = PairingController.nowSeconds()
        controller.pendingAction = PendingInitiatorLink(peer, "Phone", DeviceRole.PHONE)
        controller._state.value = AddPromptState("Add Phone?", "npub1…")
        action(controller, 22).invoke()
        // With a recent scan, the action moves to linking under the peer's display name and clears
        // the pending link.
        assertEquals(NostrPairing.displayName(peer), (controller.state.value as LinkingState).deviceName)
        assertNull(controller.pendingAction)

        // A scan 181 seconds old is too old, so the same action shows the expired-code error
        // instead of linking.
        controller.lastScanTime = PairingController.nowSeconds() - 181
        controller.pendingAction = PendingInitiatorLink(peer, "Phone", DeviceRole.PHONE)
        controller._state.value = AddPromptState("Add Phone?", "npub1…")
        action(controller, 22).invoke()
        assertEquals(PairingErrorState("This code has expired. Show a new one."), controller.state.value)
    }

    @Test
    fun theWordsMatchWaitsForTheOtherDeviceThenLinks() {
        val payload = PairingPayload("npub1peer", "ab", "Laptop", DeviceRole.MAC, "npub1owner", "cd", Secret("s"), emptyList())
        val controller = controller()
        // The handshake starts now and carries the scanned payload, so the words check has a
        // handshake to look at.
        val handshake = AuthHandshake(PairingController.nowSeconds(), payload, "plain", "words")
        controller.handshake = handshake
        controller.scannedCode = payload
        controller._state.value = OwnerMismatchState("npub1…", "Laptop", listOf("a", "b", "c", "d"), false)
        // The other device hasn't asked for the words yet: the check is kept as confirmed here.
        action(controller, 23).invoke()
        // Only the confirmed flag turns true; the screen stays on the words check.
        assertEquals(OwnerMismatchState("npub1…", "Laptop", listOf("a", "b", "c", "d"), true), controller.state.value)

        // Once the handshake waits for the words, the same action moves on to linking under the
        // payload's device name.
        handshake.state = HandshakeState.WaitWords
        action(controller, 23).invoke()
        assertEquals(NostrPairing.displayName("Laptop"), (controller.state.value as LinkingState).deviceName)
    }
}
