/*
 * One class serves five coroutines, and each needs only a target value and two captured objects.
 * Variants 0 and 1 animate with a spring built from fixed parameters, while 2 and 3 use the
 * default spring. The remaining variant drives a SliderViewModel: a positive target settles it,
 * and a zero target runs a locked SliderTask toward the captured entry.
 *
 * The library names under other names are pointed at the library: AnimatedValue is compose's
 * Animatable (snapTo, animateTo), AnimationSpecs.spring its spring, SliderViewModel compose's
 * SeekableTransitionState over navigation's NavBackStackEntry (the caller's BackStackEntry; here
 * RelayEntry): settle is seekTo, currentTarget its targetState, and the locked SliderTask with its
 * "both states already match" check is its snapTo. The frame's resume labels are the compiler's,
 * so the body is the plain suspend code (a reading). The frame's third spring argument (320) has no
 * place in the library's spring(dampingRatio, stiffness, visibilityThreshold) and is left out.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.spring
import androidx.navigation.NavBackStackEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Animation coroutine with several variants: variants 0 to 3 snap an animated value to its
 * source's current value and then animate it to [targetValue]; the last variant settles a slider.
 */
class ScaleAnimationCoroutine private constructor(
    val variant: Byte,
    val targetValue: Float,
    val subject: Any?,
    val argument: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The slider form is always variant 4, which invoke handles in its else branch.
     */
    constructor(
        targetValue: Float,
        er: SeekableTransitionState<NavBackStackEntry>?,
        currentValue: NavBackStackEntry?,
        completion: Continuation<*>?,
    ) : this(4, targetValue, er, currentValue)

    /**
     * The animated form takes its variant from the caller, and it must be 0 to 3 for the casts in
     * invoke to match these argument types.
     */
    constructor(
        animated: Animatable<Float, AnimationVector1D>?,
        targetValue: Float,
        source: FloatSource?,
        completion: Continuation<*>?,
        variant: Byte,
    ) : this(variant, targetValue, animated, source)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            // Variants 0 and 1 animate with the same fixed spring; 2 and 3 with the default spring.
            0, 1, 2, 3 -> {
                val animated = subject as Animatable<Float, AnimationVector1D>
                animated.snapTo((argument as FloatSource).currentValue())
                val spec = if (variant < 2) spring(0.72f, 386.0f) else spring<Float>()
                animated.animateTo(targetValue, spec)
            }
            else -> {
                val er = subject as SeekableTransitionState<NavBackStackEntry>
                // Only a positive target settles, moving toward the current target state. A
                // negative target skips both steps and finishes at once.
                if (targetValue > 0.0f) {
                    er.seekTo(targetValue, er.targetState)
                }
                // A zero target snaps to the captured entry (nothing when both states already
                // match it).
                if (targetValue == 0.0f) {
                    er.snapTo(argument as NavBackStackEntry)
                }
            }
        }
    }
}
