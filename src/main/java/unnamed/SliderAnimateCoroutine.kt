/*
 * Moves an animation state toward a target, either by running animateTowards inside runInScope or
 * by jumping at once, which stops running animations and resets frame time, progress and play time
 * before applying the target.
 */
package unnamed

suspend fun animateInScope(state: AnimationTargetState, target: Any, transition: ValueTransition) {
    runInScope { animateTowards(state, target, transition) }
}

suspend fun snapToTarget(state: AnimationTargetState, target: Any, transition: ValueTransition) {
    state.finishRunningAnimations()
    val targetValue = state.targetValue
    state.lastFrameTime = Long.MIN_VALUE
    state.setProgress(0.0f)
    // Marker telling the transition how to reset: target is the current value, the previous target, or a new one
    val resetMarker = if (target == state.currentValue.value) {
        -4.0f
    } else if (target == targetValue.value) {
        -5.0f
    } else {
        -3.0f
    }
    transition.updateTarget(target)
    transition.setPlayTime(0L)
    targetValue.value = target
    state.setProgress(0.0f)
    state.setPendingTarget(target)
    transition.resetProgress(resetMarker)
    // Only a new target suspends in awaitTargetApplied before the transition finishes.
    if (resetMarker == -3.0f) {
        state.awaitTargetApplied()
    }
    transition.finish()
}
