/*
 * Holds two timed loops: a queue retry limited by epoch and attempt count, and a fixed mesh
 * disconnect schedule.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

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

/** Disconnects the mesh every 10 seconds, six times. */
internal suspend fun PairingController.disconnectMeshPeriodically() {
    repeat(6) {
        delay(10_000)
        mesh?.disconnect()
    }
}
