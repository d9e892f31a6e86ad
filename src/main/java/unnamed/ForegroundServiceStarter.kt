/*
 * Restarts the relay foreground service after settings change, but only when constructed with kind
 * zero.
 */
package unnamed

import com.jaldafen.relay.RelayForegroundService

/** Kind 0 calls RelayForegroundService.restartAfterSettingsChange(); any other kind throws. */
internal class ForegroundServiceStarter(private val kind: Byte) {
    suspend fun start() {
        if (kind != 0.toByte()) {
            throw NullPointerException()
        } else {
            RelayForegroundService.restartAfterSettingsChange()
        }
    }
}
