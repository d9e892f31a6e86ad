/*
 * Helpers that wait on or act on the relay foreground service's shared state: its ready flow,
 * lifecycle job and alive flag. The helpers share no state of their own and can be called in any
 * order.
 */
package unnamed

import android.util.Log
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class RelayServiceWatchdog {

    suspend fun awaitReady(): Boolean {
        // first suspends until the ready flow emits true, so this only returns true.
        return RelayForegroundService.ready.first { it }
    }

    suspend fun startWhenEngineIdle() {
        logTrace("engine called")
        // Let the previous engine job finish before starting the relay again
        (RelayForegroundService.lifecycleHolder.value as Job?)?.join()
        HavenBridge.startRelay(false)
        logTrace("engine returned")
    }

    fun isNotRunning(running: Boolean): Boolean { return running == false }

    fun isRunning(running: Boolean): Boolean { return running }

    fun stopIfIdle(running: Boolean) {
        // The service is stopped only when running is false: the relay engine's stop
        // (HavenBridge.stopRelay, as StopRelayLambda runs it for the service).
        if (!running) HavenBridge.stopRelay()
    }

    suspend fun awaitInitialized(): Boolean {
        // Only true values pass the filter, so this behaves like awaitReady and returns true.
        return RelayForegroundService.ready.filter { it }.first { it }
    }

    suspend fun <T> awaitSyncStatus(block: suspend CoroutineScope.() -> T): T? {
        // Gives null instead of throwing if the block runs longer than 5000 ms.
        return withTimeoutOrNull(5000L, block)
    }

    // Polls every 100 ms until the relay service is no longer alive
    suspend fun loopWhileAlive() {
        while (RelayForegroundService.isAlive) {
            delay(100L)
        }
    }

    /**
     * Because the return type is Nothing, this ends only by exception or cancellation, and each
     * state overwrites the local lastState.
     */
    suspend fun watchRelayState(): Nothing {
        var lastState: Any? = null
        RelayForegroundService.relayStatus.collect { state -> lastState = state }
    }

    /** Writes a trace line of the engine start to the log. */
    private fun logTrace(message: String) {
        Log.d("RelayService", message)
    }

    suspend fun runPendingTasks() {
    runPendingRelayTasks()
}

    /**
     * The relay's pending task: a restart asked for (RelayForegroundService.restartPending, a setup
     * with a reset database) is run once, the engine stopped and started again when idle.
     */
    suspend fun runPendingRelayTasks() {
        if (!RelayForegroundService.restartPending) return
        RelayForegroundService.restartPending = false
        HavenBridge.stopRelay()
        startWhenEngineIdle()
    }
}
