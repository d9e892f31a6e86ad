/*
 * The tap-to-zoom viewer's zoom in (SearchPageLambda's tap branch, at a scale of 1.05 or less):
 * the scale animates to ZOOMED_SCALE and the offsets to the target that brings the tapped point to
 * the centre, all three at once. Each animation starts from the live state and writes it as it
 * runs; ZoomToPointCompletion stores the end values once the job ends.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ZoomToPointTask(
    private val scaleAnimation: Animatable<Float, AnimationVector1D>,
    private val scale: MutableFloatState,
    private val offsetXAnimation: Animatable<Float, AnimationVector1D>,
    private val targetX: Float,
    private val offsetX: MutableFloatState,
    private val offsetYAnimation: Animatable<Float, AnimationVector1D>,
    private val targetY: Float,
    private val offsetY: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            scaleAnimation.snapTo(scale.floatValue)
            scaleAnimation.animateTo(ZOOMED_SCALE) { scale.floatValue = value }
        }
        scope.launch {
            offsetXAnimation.snapTo(offsetX.floatValue)
            offsetXAnimation.animateTo(targetX) { offsetX.floatValue = value }
        }
        offsetYAnimation.snapTo(offsetY.floatValue)
        offsetYAnimation.animateTo(targetY) { offsetY.floatValue = value }
    }

    companion object {
        /**
         * The scale a tap zooms to. The tap branch's offset target is (centre - tap) * (scale - 1)
         * and its bound is size * (scale - 1) / 2, which it computes with a factor of 1.0: a scale
         * of 2.
         */
        const val ZOOMED_SCALE = 2f
    }
}
