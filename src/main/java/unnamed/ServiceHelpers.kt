/*
 * The relay foreground service's helpers: its notification refresh and stop, the engine start and
 * the restart that a settings change asks for, and the wake lock update (JaldaFenHelpers2's, by
 * the service's run mode, which follows the started flag).
 * No file held them; they are written from their callers (the service's stop body, the restart
 * collector and the start damping).
 */
package unnamed

import android.app.Service
import android.content.Context
import android.os.PowerManager
import android.util.Log
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ServiceHelpers {

    /** Posts the notification again with the service's current relay state. */
    @JvmStatic
    fun refreshNotification(service: RelayForegroundService) {
        updateRelayNotification(service, service.relayStatus)
    }

    /** Leaves the foreground, removing the notification, and stops the service. */
    @JvmStatic
    fun stopService(service: RelayForegroundService) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        service.stopSelf()
    }
}

/**
 * Starts the relay engine for [service]. The engine's start call runs for the engine's whole life,
 * so it runs in its own job on the IO dispatcher, kept in lifecycleHolder (the watchdog joins it
 * before a new start). The state is BOOTING until the engine's listener reports that it runs
 * (RUNNING, ready), the engine ends first (OFFLINE) or a stop is asked for.
 */
suspend fun startRelay(service: RelayForegroundService) {
    service.relayStatus = RelayState.BOOTING
    // The widgets are redrawn every 30 s while the relay boots or runs (BackgroundTaskContinuation2 kind 10).
    @Suppress("UNCHECKED_CAST")
    service.scope.launch(block = BackgroundTaskContinuation2(service, null, 10.toByte()) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    // The DM side listens for the active account (RelaySubscriptionJob kind 1; a failure is only logged).
    (service.application as? com.jaldafen.JaldaFenApp)?.let { app ->
        @Suppress("UNCHECKED_CAST")
        service.scope.launch(block = RelaySubscriptionJob(app.serviceRegistry.directMessageManager.get() as DirectMessageManager, null, 1.toByte()) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
    RelayForegroundService.activeRelay = RelayEngine()
    val job = service.scope.launch(Dispatchers.IO) {
        val code = HavenBridge.startRelay(false)
        Log.i("RelayService", "Relay engine ended with $code")
        RelayForegroundService.ready.value = false
        if (!service.stopping) service.relayStatus = RelayState.OFFLINE
    }
    RelayForegroundService.lifecycleHolder.value = job
    while (service.relayState == RelayState.BOOTING && !service.stopRequested && job.isActive) {
        if (HavenBridge.listenerStatus().running) {
            service.relayStatus = RelayState.RUNNING
            RelayForegroundService.ready.value = true
            break
        }
        delay(250L)
    }
    // The mesh jobs go with the relay (FipsMeshManager.launchMeshJobs: My Devices and the peers kept,
    // the relay served to the mesh once the listener runs, when the mesh is on).
    (service.application as? com.jaldafen.JaldaFenApp)?.let { app ->
        (app.serviceRegistry.fipsMeshManager.get() as com.jaldafen.fips.FipsMeshManager).launchMeshJobs(service.scope)
    }
    ServiceHelpers.refreshNotification(service)
}

/**
 * Restarts the engine after a settings change: asks the running engine to stop, waits for its job
 * to end and starts it again.
 */
suspend fun restartRelay(service: RelayForegroundService) {
    RelayForegroundService.ready.value = false
    withContext(Dispatchers.IO) { HavenBridge.stopRelay() }
    RelayForegroundService.lifecycleHolder.value?.join()
    startRelay(service)
}

/** Holds or lets go the relay's partial wake lock by the service's run mode (JaldaFenHelpers2.updateWakeLock). */
fun updateWakeLock(service: RelayForegroundService) = JaldaFenHelpers2.updateWakeLock(service)
