/*
 * Both branches suspend until an outside condition ends them: the collector until cancellation,
 * the poller until the relay finishes booting or a stop is requested.
 */
package unnamed

import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.delay

/**
 * Startup work for [service]. Kind 0 collects [RelayForegroundService.restartRequests] with a
 * [RelayRestartAction] and never returns; any other kind polls every 250 ms while the relay is
 * still [RelayState.BOOTING] and no stop was requested.
 */
internal class RelayStartupCoroutine(val service: RelayForegroundService, val kind: Byte) {

    suspend fun run() {
        when {
            kind == 0.toByte() -> {
                // A single RelayRestartAction of kind 1 receives every emitted restart request.
                RelayForegroundService.restartRequests.collect(RelayRestartAction(service, 1.toByte()))
            }
            else -> {
                // Both fields are re-read on each pass, so the loop ends within one 250 ms delay
                // of either change; delay is cancellable, which also ends it.
                while (service.relayState == RelayState.BOOTING && !service.stopRequested) {
                    delay(250L)
                }
            }
        }
    }
}
