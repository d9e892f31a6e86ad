/*
 * Drives ReportStateMachine by writing its state flows directly and calling its actions, with
 * collaborators built from the wallet test services and no account signed in. The first test walks
 * the pick list phases. checkWarnings moves PICK to WARN, and then to WARN_AGAIN when 25 or more
 * keys are picked, or on to SAVING otherwise. The save fails without an account and returns to
 * PICK with an error, keeping the picks. The second test submits a found list event and checks
 * that a second submit while sending changes nothing. The background work finishes via the main
 * looper, so each wait idles it in a loop capped at ten seconds.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Nuclear unfollow's steps: pick, warn, warn again at 25 or more, save, and back to the pick list when the save fails. */
@RunWith(RobolectricTestRunner::class)
class ReportStateMachineTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun warnsThenWarnsAgainForManyAndASaveWithNoAccountGoesBackToThePick() {
        val (config, hub) = walletTestServices(app)
        try {
            val feed = walletTestFeed(app, config, hub)
            val machine = ReportStateMachine(TrustGraphResolver(config, feed, hub), ListBackupRepository(app, config, hub, feed), feed, hub)
            @Suppress("UNCHECKED_CAST")
            val flow = machine.stateFlow as MutableStateFlow<ReportState>
            fun phase() = flow.value.phase

            // Nothing picked: no warning.
            flow.value = ReportState(ReportPhase.PICK)
            machine.checkWarnings()
            assertEquals(ReportPhase.PICK, phase())

            // 25 distinct 64-digit hex keys, the count at which the second warning appears.
            val many = (1..25).map { "%064x".format(it) }.toSet()
            flow.value = ReportState(ReportPhase.PICK, many)
            machine.checkWarnings()
            assertEquals(ReportPhase.WARN, phase())
            // With 25 picked, the second call warns again instead of saving.
            machine.checkWarnings()
            assertEquals(ReportPhase.WARN_AGAIN, phase())
            // Dismissing the warning returns to PICK.
            machine.dismissWarning()
            assertEquals(ReportPhase.PICK, phase())

            // One picked: one warning, then the save; with no account signed in nothing changes.
            flow.value = ReportState(ReportPhase.PICK, setOf("a".repeat(64)))
            machine.checkWarnings()
            assertEquals(ReportPhase.WARN, phase())
            // With one key, the second call starts the save.
            machine.checkWarnings()
            val deadline = System.currentTimeMillis() + 10_000
            // Runs main-looper tasks until the phase leaves SAVING.
            while (phase() == ReportPhase.SAVING && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(ReportPhase.PICK, phase())
            assertEquals("No account is signed in. Nothing was changed.", flow.value.loadError)
            // The selection survives the failed save.
            assertEquals(setOf("a".repeat(64)), flow.value.selected)
        } finally {
            hub.scopeHolder.cancel()
        }
    }

    @Test
    fun submittingTheFoundListSendsItOnceAndWithNoAccountEndsUnsentWithTheMessage() {
        val (config, hub) = walletTestServices(app)
        try {
            val feed = walletTestFeed(app, config, hub)
            val machine = ReportStateMachine(TrustGraphResolver(config, feed, hub), ListBackupRepository(app, config, hub, feed), feed, hub)
            @Suppress("UNCHECKED_CAST")
            val flow = machine.uiState as MutableStateFlow<ReportUiState>
            val event = ListEvent("e".repeat(64), 3, "a".repeat(64), "", 1_700_000_000L, listOf(listOf("p", "b".repeat(64))))
            flow.value = ReportUiState(event)
            // Builds a callable for the machine's submit()V method, so the test can call it like a
            // UI action.
            val submit = ActionLambda2(0, machine, ReportStateMachine::class.java, "submit", "submit()V", 0, 6.toByte())
            submit.invoke()
            assertEquals(true, flow.value.isSending)
            val sending = flow.value
            // A second submit while sending leaves the state equal to before.
            submit.invoke()
            assertEquals(sending, flow.value)
            val deadline = System.currentTimeMillis() + 10_000
            while (flow.value.isSending && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // Without an account the send ends unsent, the event is kept and an error is set.
            assertEquals(false, flow.value.isSending)
            assertEquals(false, flow.value.isSent)
            assertEquals(event, flow.value.event)
            assertEquals(true, flow.value.error != null)
        } finally {
            hub.scopeHolder.cancel()
        }
    }
}
