/*
 * Delegates all `Density` calls to `base` and adds a mutex used as a gate. `resetAndAwait` locks
 * the gate and clears both flags. `pause` and `stop` set their flag and open the gate. `awaitIdle`
 * waits for the gate to open, then reports whether the cause was a stop.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class ScrollableDensityDelegate(
    val base: Density
) : Density by base {
    var stopped = false
    var paused = false
    val channel = Mutex()

    fun pause() {
        paused = true
        if (channel.isLocked) channel.unlock()
    }

    fun stop() {
        stopped = true
        if (channel.isLocked) channel.unlock()
    }

    suspend fun resetAndAwait() {
        channel.lock()
        stopped = false
        paused = false
    }

    /** Waits until stopped or paused; returns whether it was stopped. */
    suspend fun awaitIdle(): Boolean {
        if (!stopped && !paused) {
            // Suspends until `pause` or `stop` unlocks the gate, then unlocks at once so the gate
            // is left open for later callers.
            channel.lock()
            channel.unlock()
        }
        return stopped
    }
}
