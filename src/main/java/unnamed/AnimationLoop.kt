/*
 * Scrolls smoothly toward a target that can change while it runs. Each pass sends the gap between
 * the target and the animated value to flingDistance, then waits or polls for newer input. The Ref
 * holders are shared, so updates written elsewhere between passes change the next delta. The loop
 * ends when a wait reports no update.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal class AnimationLoop(
    private val target: Ref.FloatRef,
    private val animatedValue: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    private val stateHolder: Ref.ObjectRef<WheelScrollDelta>,
    private val threshold: Float,
    private val controller: FlingScroller,
    private val stepSize: Float,
    private val context: CoroutineContextHolder,
) : suspend (CoroutineScope3) -> Unit {

    /**
     * remaining is cleared at the start of each pass and is set again only when waitForUpdate or
     * pollUpdate reports new input.
     */
    override suspend fun invoke(receiver: CoroutineScope3) {
        val remaining = Ref.BooleanRef()
        remaining.element = true
        while (remaining.element) {
            remaining.element = false
            val delta = target.element - animatedValue.element.value
            val dispatch = stateHolder.element.shouldApplyImmediately
            if (dispatch) {
                controller.flingDistance(receiver, delta)
                remaining.element = controller.waitForUpdate(stateHolder, target, context, animatedValue, 50L)
            } else if (Math.abs(delta) < threshold) {
                controller.flingDistance(receiver, delta)
                remaining.element = controller.waitForUpdate(stateHolder, target, context, animatedValue, 50L)
            } else {
                // Apply one threshold-sized step at once, then animate the rest linearly.
                val magnitude = Math.signum(delta) * threshold
                controller.flingDistance(receiver, magnitude)
                val current = animatedValue.element
                val next = current.copy(value = current.value + magnitude)
                animatedValue.element = next
                // The tween length in ms is the leftover distance divided by stepSize, capped at
                // 100; with threshold 100, stepSize 10 and a gap of 300, the code makes a 100
                // jump, then runs a 20 ms tween and a 30 ms wait.
                var ratio = (Math.abs(target.element - next.value) / stepSize).roundToInt()
                if (ratio > 100) ratio = 100

                val from = animatedValue.element
                val to = target.element
                val hasUpdate = {
                    val updated = controller.pollUpdate(stateHolder, target, context)
                    if (updated) remaining.element = true
                    updated
                }
                val lastValue = Ref.FloatRef()
                lastValue.element = from.value
                // Each frame forwards only the increment since the last frame, so the distances
                // sent add up to the animated span; the state stored in animatedValue is advanced
                // in place for the next pass.
                from.animateTo(to, tween(durationMillis = ratio, easing = LinearEasing), true) {
                    val step = value - lastValue.element
                    controller.flingDistance(receiver, step)
                    lastValue.element = value
                    // New input cancels the tween and forces another pass, which starts from the
                    // value reached so far.
                    if (hasUpdate()) cancelAnimation()
                }
                if (!remaining.element) {
                    remaining.element = controller.waitForUpdate(stateHolder, target, context, animatedValue, 50L - ratio)
                }
            }
        }
    }
}
