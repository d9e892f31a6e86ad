/*
 * Puts a PairingController into the showing-code state with a live pairing session, then calls
 * QrExpiryAction once per test to check how the countdown and expiry follow the tick time. The
 * controller is wired with real dependencies on the Robolectric application, and its coroutines
 * run on a scope that is cancelled after each test.
 */
package unnamed

import com.jaldafen.fips.FipsMeshManager
import com.jaldafen.fips.HomeVault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The pairing code's expiry tick (QrExpiryAction, any kind but 0) on a PairingController showing a code. */
@RunWith(RobolectricTestRunner::class)
class QrExpiryActionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() = scope.cancel()

    /**
     * The session's first value (1000) is the start the countdown is measured from, and the state
     * begins with 180 left, as the tick results below show.
     */
    private fun showing(): PairingController {
        val store = ConfigStore2(app)
        val nostr = NostrService(store, EventBus(app, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
            KeyValueStore(app), ConnectionPool(), HomeVault(app, store.configFlow))
        val controller = PairingController(FipsMeshManager(CredentialStore2.INSTANCE, store, scope, HttpClientHolder3(app)),
            store, nostr, HomeVault(app, store.configFlow), MeshCopyManager(app, store, HttpClientHolder3(app), scope), scope)
        controller.pairing = PairingSession(1000L, "secret", "addr", null, emptyList())
        controller._state.value = ShowingCodeState(180L, "nostr:pair", null)
        return controller
    }

    @Test
    fun aTickCountsTheCodeDownAndExpiresItPastItsWindow() {
        val controller = showing()
        // 1050 is 50 past the start, so 180 − 50 leaves 130, and the code string is kept.
        QrExpiryAction(controller, 1).invoke(1050L)
        assertEquals(ShowingCodeState(130L, "nostr:pair", null), controller.state.value)

        // 1181 is 181 past the start, beyond the 180 window, so the code is replaced by the expiry
        // error.
        QrExpiryAction(controller, 1).invoke(1181L)
        assertEquals(PairingErrorState("This code has expired. Show a new one."), controller.state.value)
    }

    @Test
    fun pastTheWindowOutsideTheWaitingPhaseTheCountStopsAtZero() {
        val controller = showing()
        // Outside the waiting phase a tick past the window does not expire the code; at 1300 the
        // remaining time is held at 0.
        controller.pairing!!.phase = PairingPhase.Camera
        QrExpiryAction(controller, 1).invoke(1300L)
        assertEquals(ShowingCodeState(0L, "nostr:pair", null), controller.state.value)
    }
}
