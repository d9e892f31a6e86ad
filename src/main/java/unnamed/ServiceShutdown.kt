/*
 * Releases the relay foreground service once it shuts down: leaves the foreground (the status
 * notification stays, as the offline line the watchdog posted), lets the wake lock go and marks
 * the service as no longer running. No file held it; it is written from its callers.
 */
package unnamed

import android.app.Service
import com.jaldafen.relay.RelayForegroundService

object ServiceShutdown {

    @JvmStatic
    fun release(service: RelayForegroundService) {
        service.stopForeground(Service.STOP_FOREGROUND_DETACH)
        service.started = false
        updateWakeLock(service)
        service.running = false
    }
}
