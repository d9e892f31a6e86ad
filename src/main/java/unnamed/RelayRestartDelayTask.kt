/*
 * Delays a relay start to damp rapid or crash-loop restarts, then records the start time in
 * preferences and starts the relay.
 */
package unnamed

import android.content.Intent
import android.util.Log
import com.jaldafen.relay.RelayForegroundService

suspend fun delayAndStartRelay(service: RelayForegroundService, intent: Intent?, crashLoopDelayMs: Long?) {
    val prefs = service.getSharedPreferences("relay_lifecycle", android.content.Context.MODE_PRIVATE)
    val lastStart = prefs.getLong("last_start_time", 0L)
    val elapsed = System.currentTimeMillis() - lastStart
    val isRestart = intent == null
    // Delay 3s if previous start happened less than 30s ago.
    var delayMs = if (isRestart && elapsed in 1L until 30_000L) 3_000L else 0L

    if (delayMs > 0) {
        Log.w("RelayService", "Rapid restart detected (last start ${elapsed}ms ago), delaying ${delayMs}ms")
        kotlinx.coroutines.delay(delayMs)
    }
    // This wait is added after the rapid-restart delay, not instead of it.
    if (crashLoopDelayMs != null && crashLoopDelayMs > 0) {
        Log.w("RelayService", "Crash-loop restart, waiting ${crashLoopDelayMs / 1000}s first")
        kotlinx.coroutines.delay(crashLoopDelayMs)
    }
    // The timestamp is saved only after both waits, just before the start.
    prefs.edit().putLong("last_start_time", System.currentTimeMillis()).apply()
    startRelay(service)
}
