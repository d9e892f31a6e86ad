/*
 * Turns scroll input into frames on an unbounded channel, plays them as an animated scroll, and
 * then reports a final velocity. shouldStartFling scales pointer deltas into a packed offset and
 * queues it as a frame, but only when the target can scroll that way. performFling starts from one
 * frame and merges in every frame already queued. It runs FlingAnimationStep with Ref cells that
 * awaitNextFrame can later overwrite, then hands the tracked or derived velocity to
 * onScrollStopped. Each packed offset holds the x float's bits in its high 32 bits and the y
 * float's bits in its low 32 bits.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

/**
 * [ScrollerBase] that queues scroll deltas as frames on [flingFrames], animates them and
 * finishes with the velocity tracked over those frames.
 */
class FlingScroller(
    scope: CoroutineContextHolder,
    val viewConfigHolder: AccessibilityNodeProviderCompat,
    spec: ArtistSyncAction,
    density: Density,
) : ScrollerBase(scope, spec, density) {

    var decayAnimation: Job? = null

    /** Frames waiting to be applied; drained by [performFling] and [awaitNextFrame]. */
    val flingFrames = Channel<PlatformPoint>(Channel.UNLIMITED)

    fun scrollBy(stepScope: ScrollStepScope, delta: Float): Float {
        val logic = animation
        // The delta goes through reverseDelta and becomes an offset. After dispatchScroll, the
        // consumed offset is reversed and reduced back to an axis float, so the return value is
        // the part of delta the target actually used.
        val offset = logic.floatToOffset(logic.reverseDelta(delta))
        val target = stepScope.logic
        return logic.toAxisFloat(logic.reverseOffset(target.dispatchScroll(target.scrollScope, offset, 1)))
    }

    suspend fun performFling(
        logic: CoroutineContextHolder,
        frame: PlatformPoint,
        speedFactor: Float,
        maxSpeed: Float,
    ) {
        val tracker = velocityTracker
        // The pending frame, distance and animation state live in Ref cells so that the animation
        // step and awaitNextFrame can replace them while the fling runs.
        val pending = Ref.ObjectRef<PlatformPoint>()
        pending.element = frame
        // Every frame that takes part in the fling is fed to both axis trackers with its own
        // timestamp, so the final velocity reflects the whole sequence.
        tracker.xTracker.addDataPoint(Float.fromBits((frame.offset shr 32).toInt()), frame.timeMillis)
        tracker.yTracker.addDataPoint(Float.fromBits((frame.offset and 0xffffffffL).toInt()), frame.timeMillis)

        // Fold in the frames that are already queued.
        val queued = sumPendingFrames(flingFrames)
        if (queued != null) {
            tracker.xTracker.addDataPoint(Float.fromBits((queued.offset shr 32).toInt()), queued.timeMillis)
            tracker.yTracker.addDataPoint(Float.fromBits((queued.offset and 0xffffffffL).toInt()), queued.timeMillis)
            // Queued frames are merged into one, so the animation covers the first frame plus
            // everything that arrived before this call.
            pending.element = pending.element.merge(queued)
        }

        val distance = Ref.FloatRef()
        distance.element = logic.toAxisFloat(logic.reverseOffset(pending.element.offset))
        // A near-zero distance returns before any animation runs and before onScrollStopped is
        // called.
        if (isNearZero(distance.element)) return

        val animationState = Ref.ObjectRef<Any?>()
        animationState.element = animationStateOf(0f)
        runScroll(FlingAnimationStep(distance, animationState, pending, speedFactor, this, maxSpeed, logic, null))

        var velocity = velocityOf(
            tracker.xTracker.calculateVelocity(Float.MAX_VALUE),
            tracker.yTracker.calculateVelocity(Float.MAX_VALUE),
        )
        // Fallback example: a remaining distance of 250 with maxSpeed 5 gives speed 2.5, so the
        // axis velocity is reverseDelta of the distance's sign times 2500. That value is put on x
        // or y according to the orientation.
        if (velocity == 0L) {
            // No tracked velocity: derive one from the remaining distance, capped at maxSpeed.
            val speed = min(abs(distance.element) / 100f, maxSpeed)
            val axisVelocity = logic.reverseDelta(sign(distance.element)) * speed * 1000f
            velocity = if (axisVelocity == 0f) {
                0L
            } else if (logic.orientation == ScrollOrientation.Horizontal) {
                velocityOf(axisVelocity, 0f)
            } else {
                velocityOf(0f, axisVelocity)
            }
        }
        onScrollStopped(ScrollVelocity(velocity))
    }

    fun shouldStartFling(change: MotionEventSnapshot): Boolean {
        val viewConfiguration: ViewConfiguration = viewConfigHolder.viewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // The scroll factors are negated, and below API 27 a 64 dp conversion stands in for the
        // platform factor. For example, a vertical delta of 1 with a factor of 64 becomes -64.
        val verticalFactor = -(if (sdk > 26) viewConfiguration.scaledVerticalScrollFactor else density.dpToPx(64f))
        val horizontalFactor = -(if (sdk > 26) viewConfiguration.scaledHorizontalScrollFactor else density.dpToPx(64f))

        var neutralMotion = Location(0L)
        // The pressed deltas of all pointers are summed, so several pointers add up to one motion.
        for (pointer in change.pointers) {
            neutralMotion += pointer.pressedDelta
        }
        val packedMotion = neutralMotion.packedValue
        val horizontalVelocity = Float.fromBits((packedMotion shr 32).toInt()) * horizontalFactor
        val verticalVelocity = Float.fromBits((packedMotion and 0xffffffffL).toInt()) * verticalFactor
        val flingVel = (horizontalVelocity.toRawBits().toLong() shl 32) or
            (verticalVelocity.toRawBits().toLong() and 0xffffffffL)

        val logic = animation
        val axisDelta = logic.mainAxisValue(logic.reverseOffset(flingVel))
        var canScroll = false
        if (axisDelta != 0f) {
            val target = logic.target
            // The sign of the main-axis value picks which direction of target scrollability is
            // asked; a zero value never queues a frame.
            canScroll = if (axisDelta > 0f) target.canScrollForward() else target.canScrollBackward()
        }
        if (canScroll) {
            // The frame takes the first pointer's uptime; with an empty pointer list, first()
            // throws NoSuchElementException.
            val frame = PlatformPoint(flingVel, change.pointers.first().uptimeMillis, false)
            // The channel is UNLIMITED, so trySend fails only if the channel is closed.
            return flingFrames.trySend(frame).isSuccess
        }
        // When the target cannot scroll that way, the result is true only if a scroll is already
        // in progress.
        return isScrolling
    }

    companion object {
        /**
         * Waits up to [timeoutMillis] for the next frame. Returns true when one arrived and
         * still leaves a distance to scroll.
         */
        suspend fun awaitNextFrame(
            scroller: FlingScroller,
            pending: Ref.ObjectRef<PlatformPoint>,
            distance: Ref.FloatRef,
            logic: CoroutineContextHolder,
            animationState: Ref.ObjectRef<Any?>,
            timeoutMillis: Long,
        ): Boolean {
            // A negative timeout ends the wait at once, as if no frame had come.
            if (timeoutMillis < 0L) return false
            val next = withTimeoutOrNull(timeoutMillis, ScrollerTask(scroller, null, 7)) as PlatformPoint?
            if (next == null) return false
            val immediate = pending.element.immediate
            // The new frame keeps the immediate flag of the frame it replaces.
            pending.element = PlatformPoint(next.offset, next.timeMillis, immediate)
            distance.element = logic.mainAxisValue(logic.reverseOffset(next.offset))
            // The animation state restarts at 0 for each new frame, so the step animates only the
            // new distance.
            animationState.element = animationStateOf(0f)
            val tracker = scroller.velocityTracker
            tracker.xTracker.addDataPoint(Float.fromBits((next.offset shr 32).toInt()), next.timeMillis)
            tracker.yTracker.addDataPoint(Float.fromBits((next.offset and 0xffffffffL).toInt()), next.timeMillis)
            return !isNearZero(distance.element)
        }

        /** Drains the frames currently in [channel] and merges them, or returns null if none. */
        fun sumPendingFrames(channel: Channel<PlatformPoint>): PlatformPoint? {
            // tryReceive never suspends, so only the frames already in the channel are drained.
            val frames = iterator {
                while (true) {
                    val next = channel.tryReceive().getOrNull() ?: break
                    yield(next)
                }
            }
            var sum: PlatformPoint? = null
            while (frames.hasNext()) {
                var frame = frames.next()
                if (sum != null) {
                    // The merge folds from the left: frames a, b and c give a.merge(b).merge(c).
                    frame = sum.merge(frame)
                }
                sum = frame
            }
            return sum
        }
    }
}
