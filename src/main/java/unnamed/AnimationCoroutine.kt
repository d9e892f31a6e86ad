/*
 * Suspend helpers that push slider, lift and offset values into animation state, plus a loop that
 * runs one frame action per frame while its scope is active.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.isActive

object AnimationCoroutine {
    suspend fun updateFromSlider(slider: SliderViewModel, fraction: Float, entries: EntriesState) {
        if (entries.value.size > 1) {
            // Uses the second-to-last entry: with three entries it reads index 1, and with one or
            // none nothing is seeked.
            val entry = entries.value[entries.value.size - 2]
            slider.seek(fraction, entry)
        }
    }

    suspend fun updateLift(enabled: Boolean, counter: Counter, density: ma2, offset: Float) {
        val lift = if (enabled && counter.getIntValue() > 0) {
            // Clamped at zero: if density.V returns 40, offset is 10 and floatingRowHeight is 56,
            // the lift is 40+10+8-56 = 2.
            RelayUtils.atLeast(
                Dp(density.V(counter.getIntValue()) + offset + 8.0f - FloatingRowLift.floatingRowHeight()),
                Dp(0.0f),
            ).value
        } else {
            0.0f
        }
        FloatingRowLift.liftState.value = Dp(lift)
    }

    suspend fun animateOffset(holder: AnimatedValueHolder, target: Float, spec: AnimationSpec2) {
        (holder.animatable as lp).a(target, spec)
    }

    suspend fun animateLoop(scope: CoroutineScope, state: AnimatableState) {
        val scale = FrameTiming.scaleOf(scope.coroutineContext)
        while (scope.isActive) {
            val action = ConnectCoroutine(state, scale, 1)
            FeedHelpers.frameClock(coroutineContext).withFrame(action)
        }
    }
}
