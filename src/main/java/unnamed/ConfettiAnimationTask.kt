/*
 * The animation effect of one confetti burst (GlanceAppWidgetSupport.confettiBurst): runs the
 * burst's progress from where it stands to 1 over BURST_MILLIS; the burst's drawing reads the
 * progress. mode is the lambda group's tag; the continuation argument is its unused slot.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ConfettiAnimationTask(
    private val progress: Animatable<Float, AnimationVector1D>,
    continuation: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progress.animateTo(1.0f, tween(BURST_MILLIS, 0, LinearOutSlowInEasing))
    }

    companion object {
        /** How long one burst plays; ConfettiFinishTask ends the burst after the same time. */
        const val BURST_MILLIS: Int = 900
    }
}
