/*
 * Animates the view model's gesture or reset zoom animatable to multiplier, using
 * ZoomDefaults.enabledSpec when isEnabled and the view model's defaultSpec otherwise.
 */
package unnamed

/**
 * Animates the zoom animatables of [ZoomViewModel] to a target value.
 */
class ZoomAnimationJob(
    private val viewModel: ZoomViewModel,
    private val multiplier: Float,
) {
    suspend fun animateGestureZoom() {
        // The safe call makes this a no-op while gestureZoom is null.
        viewModel.gestureZoom?.animateTo(
            targetValue = multiplier,
            animationSpec = if (viewModel.isEnabled) {
                ZoomDefaults.enabledSpec
            } else {
                viewModel.defaultSpec
            },
        )
    }

    suspend fun animateResetZoom() {
        viewModel.resetZoom?.animateTo(
            targetValue = multiplier,
            animationSpec = if (viewModel.isEnabled) {
                ZoomDefaults.enabledSpec
            } else {
                viewModel.defaultSpec
            },
        )
    }
}
