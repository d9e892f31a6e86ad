/*
 * Animates state's animatedAngle to targetValue with animationSpec when invoked as a suspend job.
 */
package unnamed

class AnimationStepJob(
    val state: tg,
    val targetValue: Float,
    val animationSpec: AnimationSpec2,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = state.animatedAngle.animateTo(targetValue, animationSpec)
}
