/*
 * Settles a second animator alongside a first (JaldaFenCoroutine case 20): with a target, the
 * animator springs to the pair's first value (a Float); without one it eases back to 0.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AnimateBlock(
    private val animator: Animatable<Float, AnimationVector1D>,
    private val target: Pair<*, *>?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val goal = (target?.first as? Number)?.toFloat()
        if (goal != null) {
            animator.animateTo(goal, spring())
        } else {
            animator.animateTo(0f, tween())
        }
    }
}
