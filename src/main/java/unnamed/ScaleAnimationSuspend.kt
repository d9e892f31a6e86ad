/*
 * Moves the owner's animatable toward a target chosen by kind, either a full on or off value or
 * the current offset taken as a share of the maximum offset.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScaleAnimationSuspend(
    private val owner: IndicatorState,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val animation = owner.animation
                val target = if (owner.enabled) 1.0f else 0.0f
                animation.animatable.animateTo(target)
            }
            else -> {
                // Kind values other than 0 do nothing while an animation is already running, so a
                // running animation is never restarted from here.
                if (!owner.animation.animatable.isRunning()) {
                    val animation = owner.animation
                    // For example, an offset of 30 with a maximum offset of 120 gives a target of
                    // 0.25.
                    val target = owner.offset.currentValue() / owner.maxOffset()
                    animation.animatable.animateTo(target)
                }
            }
        }
    }
}
