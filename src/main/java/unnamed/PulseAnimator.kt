/*
 * Runs one animation on the shared Animatable, with the target and spec chosen by variant.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PulseAnimator(private val animatable: Animatable<Float, *>, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers launch (LaunchedEffect, launch): the completion is unused, [variant] picks the animation. */
    constructor(animatable: Animatable<Float, *>, completion: Continuation<*>?, variant: Byte) : this(animatable, variant.toInt())

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant) {
            // Variants 0 to 2 share one spring spec. Unknown variants behave like 7 and slide to
            // 0.
            0, 1, 2 -> animatable.animateTo(0f, MotionSpecs.buildSpec(0.72f, 386f, 320))
            3 -> animatable.animateTo(0f)
            4 -> animatable.animateTo(1f, MotionSpecs.buildSpec(0.72f, 186.57097f, 460))
            // Only variant 5 uses a tween, lasting 600 ms with a 6 ms delay.
            5 -> animatable.animateTo(1f, tween(durationMillis = 600, delayMillis = 6))
            6 -> animatable.animateTo(1f, MotionSpecs.slideSpec())
            7 -> animatable.animateTo(0f, MotionSpecs.slideSpec())
            else -> animatable.animateTo(0f, MotionSpecs.slideSpec())
        }
    }
}
