/*
 * Probes the relay service every 30 seconds while it is running and not stopping. Three failed
 * probes in a row mark the relay offline and begin shutdown, and any successful probe resets the
 * count.
 */
package unnamed

import android.util.Log
import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HealthWatchdog(val rft: RelayForegroundService) {

    var failures = 0

    suspend fun run() {
        while (rft.status == ServiceStatus.RUNNING && !rft.stopping) {
            delay(30_000)
            // Checked again after the delay, since the service may have stopped during the wait.
            if (rft.status != ServiceStatus.RUNNING || rft.stopping) break

            // A probe that throws counts as a failure, the same as one returning false.
            val ok = try {
                withContext(Dispatchers.IO, RelayHealthProbe(rft, null, 1))
            } catch (e: Exception) {
                false
            }

            if (ok) {
                failures = 0
            } else {
                failures++
                Log.w("RelayService", "Health watchdog: probe failed ($failures/3)")
                // In order, this publishes offline status and its notification, marks the service
                // stopping, releases it, clears ready and records the stop time. It then launches
                // the final task with that time and leaves the loop.
                if (failures >= 3) {
                    RelayForegroundService.relayStatusState.value = RelayState.OFFLINE
                    updateRelayNotification(rft, RelayState.OFFLINE)
                    rft.status = ServiceStatus.STOPPING
                    ServiceShutdown.release(rft)
                    RelayForegroundService.readyState.value = false
                    val l = StopTimes.record(rft, System.currentTimeMillis())
                    rft.scope.launch(block = ServiceTask(rft, l, null, 17))
                    break
                }
            }
        }
    }
}
