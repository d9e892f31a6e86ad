/*
 * Copies its five constructor values into a `ValueChangeHandler` and runs it with
 * `ValueChangeRunner.runValueChange`. The local names mislabel the values, but each one reaches
 * the handler parameter that matches its field, for example `targetValue` to `targetValue`.
 */
package unnamed

class StateFlowRunnerSuspend(
    val previousAccountKey: Any?,
    val currentAccountKey: Any?,
    val layout: SliderViewModel,
    val state: AnimatableState,
    val targetValue: Float
) : suspend () -> Unit {

    override suspend fun invoke() {
        val animationSpec = targetValue
        val initialValue = previousAccountKey
        val targetState = currentAccountKey
        val animatable = layout
        val runningJob = state
        val block = ValueChangeHandler(
            previous = initialValue,
            current = targetState,
            layout = animatable,
            state = runningJob,
            targetValue = animationSpec,
            completion = null
        )

        ValueChangeRunner.runValueChange(block)
    }
}
