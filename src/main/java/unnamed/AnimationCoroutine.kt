/*
 * Suspend helpers that push slider, lift and offset values into animation state, plus a loop that
 * runs one frame action per frame while its scope is active.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.isActive
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.coerceAtLeast

object AnimationCoroutine {
    suspend fun updateFromSlider(slider: SeekableTransitionState<Any?>, fraction: Float, entries: State<List<Any?>>) {
        if (entries.value.size > 1) {
            // Uses the second-to-last entry: with three entries it reads index 1, and with one or
            // none nothing is seeked.
            val entry = entries.value[entries.value.size - 2]
            slider.seekTo(fraction, entry)
        }
    }

    suspend fun updateLift(enabled: Boolean, counter: IntState, density: Density, offset: Float) {
        val lift = if (enabled && counter.intValue > 0) {
            // Clamped at zero: if density.V returns 40, offset is 10 and floatingRowHeight is 56,
            // the lift is 40+10+8-56 = 2.
            Dp(with(density) { counter.intValue.toDp() }.value + offset + 8.0f - FloatingRowLift.floatingRowHeight())
                .coerceAtLeast(Dp(0.0f)).value
        } else {
            0.0f
        }
        FloatingRowLift.liftState.value = Dp(lift)
    }

    suspend fun animateOffset(holder: AnimatedValueHolder, target: Float, spec: AnimationSpec<Float>) {
        holder.animatable.animateTo(target, spec)
    }

    suspend fun animateLoop(scope: CoroutineScope, state: AnimatableState) {
        val scale = FrameTiming.scaleOf(scope.coroutineContext)
        while (scope.isActive) {
            val action = ConnectCoroutine(state, scale, 1)
            FeedHelpers.frameClock(coroutineContext).withFrame(action)
        }
    }
}
