/*
 * Collects a flow for RelayForegroundService and acts by the mode fixed at construction. Mode 0
 * stores each value as the started flag and updates the wake lock; any other mode restarts the
 * relay.
 */
package unnamed

import android.util.Log
import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.coroutines.cancellation.CancellationException

class RelayRestartAction(
    private val service: RelayForegroundService,
    private val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                // In mode 0 every emitted value must be a Boolean, or this cast throws.
                service.started = value as Boolean
                updateWakeLock(service)
            }
            else -> {
                try {
                    restartRelay(service)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Non-cancellation errors are logged and swallowed, so collection continues.
                    Log.e("RelayService", "Settings restart failed: ${e.message}")
                } finally {
                    // Bumped whether or not the restart went through.
                    RelayForegroundService.lastStartState.update { it + 1L }
                }
            }
        }
    }
}
