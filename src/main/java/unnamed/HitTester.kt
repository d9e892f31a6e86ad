/*
 * Turns pointer input into scrolling. onPointerEvent queues each historical and current position
 * with a non-zero axis value into an unbounded channel. applyDelta then feeds one delta plus
 * everything queued since into the velocity trackers, merges them into one scroll step and flings
 * with the resulting velocity.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class HitTester(go: ActionInvoker, n: ScrollHandler, ma: DensityConverter) : FetchedResult(go, n, ma) {

    var scrollJob: Job? = null
    /**
     * With unlimited capacity, trySend fails only once the channel is closed.
     */
    val pending: Channel<TimeRange> = Channel(Int.MAX_VALUE)

    companion object {
        /** Merges every delta currently queued in [channel]; null when nothing is queued. */
        fun sumPending(channel: Channel<TimeRange>): TimeRange? {
            val poll = ChannelPoll(channel)
            var sum: TimeRange? = null
            val items = iterator(PollingSequence(poll))
            while (items.hasNext()) {
                var next = items.next()
                // Deltas are folded in queue order, each merged onto the running sum.
                if (sum != null) {
                    next = sum.merge(next)
                }
                sum = next
            }
            return sum
        }
    }

    suspend fun applyDelta(go: ActionInvoker, n: TimeRange) {
        val trackers = this.velocityTrackers as VelocityTrackers
        val total = Ref.ObjectRef<TimeRange>()
        total.element = n
        val time = n.time
        val offset = n.offset
        // The packed offset holds the x float in its high 32 bits and the y float in its low 32
        // bits.
        trackers.x.addPoint(Float.intBitsToFloat((offset shr 32).toInt()), time)
        trackers.y.addPoint(Float.intBitsToFloat((offset and 4294967295L).toInt()), time)
        val queued = sumPending(this.pending)
        if (queued != null) {
            val queuedTime = queued.time
            val queuedOffset = queued.offset
            trackers.x.addPoint(Float.intBitsToFloat((queuedOffset shr 32).toInt()), queuedTime)
            trackers.y.addPoint(Float.intBitsToFloat((queuedOffset and 4294967295L).toInt()), queuedTime)
            // The queued deltas join the same scroll step, so a burst of events scrolls once
            // instead of once per event.
            total.element = total.element.merge(queued)
        }
        scrollWith(ScrollStep(this, go, total))
        val handler = this.flingHandler as FlingHandler
        val velocity = packVelocity(trackers.x.velocity(Float.MAX_VALUE), trackers.y.velocity(Float.MAX_VALUE))
        handler.fling(VelocityValue(velocity))
    }

    fun onPointerEvent(io: MotionEventSnapshot): Boolean {
        val target = this.invoker as ActionInvoker
        val po = io.changes.firstOrNull()
        var consumed: Boolean
        if (po != null) {
            consumed = false
            // Historical samples are queued before the current position, which keeps the channel
            // in time order.
            for (point in po.history()) {
                // Flips the sign bit of both packed floats.
                val pointOffset = point.position xor -9223372034707292160L
                if (target.axisValue(target.adjust(pointOffset)) != 0.0f) {
                    consumed = pending.trySend(TimeRange(pointOffset, point.uptime, false)).isSuccess || consumed
                }
            }
            val offset = po.position xor -9223372034707292160L
            // An event of type 12 is queued even when its axis value is zero, and the delta is
            // marked with true.
            val immediate = io.type == 12
            if (target.axisValue(target.adjust(offset)) != 0.0f || immediate) {
                consumed = pending.trySend(TimeRange(offset, po.uptime, immediate)).isSuccess || consumed
            }
        } else {
            consumed = false
        }
        // True when any delta was queued, or always when alwaysConsume is set.
        return consumed || alwaysConsume
    }
}
