/*
 * Holds an unbounded channel and a timed wait that sorts its result into three outcomes. The
 * result depends on a growth check and on a counter reaching a target.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

class ZoneRouter {
    /**
     * UNLIMITED capacity means sends to this channel never suspend.
     */
    val channel = Channel<Any>(Channel.UNLIMITED)

    // Waits up to timeoutMillis, then reports GREW if the check passes,
    // EMPTY if the counter reached the target, and TIMED_OUT otherwise.
    suspend fun awaitOutcome(
        key: String,
        target: Int,
        index: Int,
        source: SnapshotSource,
        timeoutMillis: Long
    ): Enum<ZoneTimeout> {
        // A zero or negative target returns TIMED_OUT at once, without waiting.
        if (target <= 0) {
            return ZoneTimeout.TIMED_OUT
        }
        val check = GrowthCheck(source, index)
        val counter = kotlin.jvm.internal.Ref.IntRef()
        // The value from withTimeoutOrNull is ignored. The outcome is read afterward from the
        // check and the counter.
        withTimeoutOrNull(timeoutMillis, WaitTask(counter, target, this, key, check, null, 10))
        // The check is tested first, so GREW wins when both conditions hold.
        if (check()) {
            return ZoneTimeout.GREW
        }
        if (counter.element >= target) {
            return ZoneTimeout.EMPTY
        }
        return ZoneTimeout.TIMED_OUT
    }

    companion object
}
