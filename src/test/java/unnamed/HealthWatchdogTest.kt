/*
 * Runs the relay health watchdog against a scripted series of probe answers on runTest's virtual
 * clock. It checks that only three failures in a row, not three in total, shut the relay down.
 * Shutdown means the status goes offline, the service is marked stopping and not running, a stop
 * time is saved in the lifecycle preferences, and the service then stops itself. The reset after
 * each test puts back the probe and relay status, which are held in static state.
 */
package unnamed

import android.content.Context
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HealthWatchdogTest {
    @After
    fun reset() {
        // The probe and the relay status are static, so leaving them set would leak into later
        // tests in the same process.
        HavenBridge.listenerRunning = { false }
        RelayForegroundService.relayStatusState.value = RelayState.IDLE
    }

    @Test
    fun threeFailedProbesInARowTakeTheRelayOfflineAndStopTheService() = runTest {
        val service = Robolectric.buildService(RelayForegroundService::class.java).create().get()
        RelayForegroundService.readyState.value = true
        RelayForegroundService.relayStatusState.value = RelayState.RUNNING
        // Two failures, then an answer that resets the count, then three failures.
        val answers = ArrayDeque(listOf(false, false, true, false, false, false))
        HavenBridge.listenerRunning = { answers.removeFirst() }

        // run() is awaited to completion on the virtual clock, so the waits between probes cost no
        // real time and show up in currentTime.
        HealthWatchdog(service).run()

        // One probe every 30 s: six probes, and the loop ended on the sixth.
        assertEquals(180_000L, currentTime)
        // An empty queue proves all six answers were consumed; a seventh probe would make
        // removeFirst throw on the empty deque.
        assertTrue(answers.isEmpty())
        assertEquals(RelayState.OFFLINE, RelayForegroundService.relayStatusState.value)
        assertEquals(ServiceStatus.STOPPING, service.status)
        assertFalse(RelayForegroundService.readyState.value)
        assertFalse(service.running)
        assertTrue(service.getSharedPreferences("relay_lifecycle", Context.MODE_PRIVATE).getLong("last_stop_time", 0) > 0)
        // The final task stops the service.
        val deadline = System.currentTimeMillis() + 5_000
        while (!shadowOf(service).isStoppedBySelf && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
