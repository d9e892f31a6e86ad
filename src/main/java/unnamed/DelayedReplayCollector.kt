/*
 * Turns a count into sharing commands: a positive count starts sharing at once, while zero or less
 * waits, optionally stops, waits again and resets the replay cache.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class DelayedReplayCollector(
    private val source: ReplayConfig,
) {
    suspend operator fun invoke(collector: FlowCollector<SharingCommand>, replayCount: Int) {
        val stopDelay = source.stopDelay
        if (replayCount > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        // Example: a startDelay of 5000 and a stopDelay of 1000 emit STOP at 5 s and the reset at
        // 6 s; a stopDelay of 0 skips the plain STOP.
        delay(source.startDelay)
        if (stopDelay > 0L) {
            collector.emit(SharingCommand.STOP)
            delay(stopDelay)
        }
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
