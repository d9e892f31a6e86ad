/*
 * Holds two timed loops: a queue retry limited by epoch and attempt count, and a fixed mesh
 * disconnect schedule.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Retries the republish up to 12 times, 12 seconds apart, while the queue epoch is unchanged. */
internal suspend fun DirectMessageManager.drainQueue(epoch: Int) {
    var attempts = 0
    while (currentCoroutineContext().isActive && generation == epoch && attempts < 12) {
        delay(12_000)
        // Checked again after the wait, so a queue reset during the delay stops the retry before
        // it is counted.
        if (generation != epoch) return
        attempts++
        tryAuthenticatedRepublish(this)
    }
}

/**
 * Starts the drain of the parked sends under the current epoch, unless one is running: ChatUi's
 * sends call it when they park a retry. No file showed what launches drainQueue; this is written
 * from the parking that it drains.
 */
internal fun startDrain(dm: DirectMessageManager) {
    synchronized(dm.pendingRetries) {
        if (dm.drainJob?.isActive == true) return
        val epoch = dm.generation
        dm.drainJob = dm.coroutineScope.launch { dm.drainQueue(epoch) }
    }
}

/**
 * Runs each send that no relay took again (ChatUi parks them in [DirectMessageManager.pendingRetries]
 * by event id; a publish that a relay takes now drops its entry, one that fails parks itself again).
 * No file held it; it is written from drainQueue, its caller.
 */
internal suspend fun tryAuthenticatedRepublish(dm: DirectMessageManager) {
    for ((_, retry) in dm.pendingRetries.entries.toList()) {
        retry()
    }
}

// disconnectMeshPeriodically (PairingController's mesh loop) waits in DirectMessageDrainWaiting.kt for NostrRelayPool.disconnect, which no file holds.

/** Disconnects the mesh every 10 seconds, six times. */
internal suspend fun PairingController.disconnectMeshPeriodically() {
    repeat(6) {
        delay(10_000)
        mesh?.disconnectAll()
    }
}
