/*
 * Suspend helpers that push slider, lift and offset values into animation state, plus a loop that
 * runs one frame action per frame while its scope is active.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.isActive
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.coerceAtLeast

/**
 * The floating row's lift effect (ComposeSections launches it keyed on the show flag, the counter
 * and the offset): it runs [updateLift] with the values it was built with.
 */
class AnimationCoroutine(
    val enabled: Boolean,
    val offset: Float,
    val density: Density,
    val counter: IntState,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var started = false

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AnimationCoroutine(enabled, offset, density, counter, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(scope, continuation) as AnimationCoroutine).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(value: Result<Any?>): Any? {
        value.throwOnFailure()
        if (!started) {
            started = true
            val body: suspend () -> Unit = { updateLift(enabled, counter, density, offset) }
            if (body.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
        }
        return Unit
    }

  companion object {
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

    /** Runs [onFrame] with each frame's time and the context's duration scale while [scope] is active. */
    suspend fun animateLoop(scope: CoroutineScope, onFrame: (Long, Float) -> Unit) {
        val scale = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        while (scope.isActive) {
            withInfiniteAnimationFrameNanos { frameTime -> onFrame(frameTime, scale) }
        }
    }
  }
}
