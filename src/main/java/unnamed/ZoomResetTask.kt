/*
 * The tap-to-zoom viewer's way back (SearchPageLambda's tap branch, when the scale is above 1.05):
 * the scale animates to 1 and both offsets to 0, all three at once. Like GestureZoomPan's scale
 * reset, it writes no state itself; ZoomResetCompletion stores the end values once it finishes or
 * is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ZoomResetTask(
    private val scaleAnimation: Animatable<Float, AnimationVector1D>,
    private val offsetXAnimation: Animatable<Float, AnimationVector1D>,
    private val offsetYAnimation: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { scaleAnimation.animateTo(1f) }
        scope.launch { offsetXAnimation.animateTo(0f) }
        offsetYAnimation.animateTo(0f)
    }
}
