/*
 * HealthWatchdog's two steps: the probe it runs every 30 s on the IO dispatcher (whether the
 * relay engine's listener still answers) and the task it launches once three probes in a row
 * failed (stop the engine and the service, with the stop time already recorded). No file held
 * them; they are written from HealthWatchdog's calls.
 */
package unnamed

import android.util.Log
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** True while the relay engine's listener of [service] runs and the service is not stopping. */
class RelayHealthProbe(
    private val service: RelayForegroundService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        !service.stopping && HavenBridge.listenerStatus().running
}

/**
 * Ends the relay after the watchdog gave up on it at [stopTime]: the engine is stopped and the
 * service stops itself.
 */
class ServiceTask(
    private val service: RelayForegroundService,
    private val stopTime: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.w("RelayService", "Health watchdog: relay offline since $stopTime, stopping the service")
        try {
            HavenBridge.stopRelay()
        } catch (e: Exception) {
            Log.w("RelayService", "stopRelay failed", e)
        }
        service.stopSelf()
    }
}
