/*
 * Moves an animatable toward a value, then waits for the owner's animation to complete and calls
 * finish. When oldValue and newValue differ, the running animation is cancelled and the state is
 * reset to oldValue at play time zero with the given fraction. When they match, the pending value
 * is dropped, and the work ends early if the current value already equals it. A frame job is
 * launched only while the frame clock runs.
 */
package unnamed

class ValueChangeHandler(
    val oldValue: Any?,
    val newValue: Any?,
    val owner: ListItemData,
    val state: AnimatableState,
    val fraction: Float,
    continuation: hi1?

) : COROUTINE(2, continuation), BinaryCall {

    var sign = false
    var scope: Any? = null

    override fun create(value: Any?, completion: hi1): hi1 {
        return ValueChangeHandler(oldValue, newValue, owner, state, fraction, completion).apply { scope = value }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as CoroutineScope3, continuation as hi1) as ValueChangeHandler).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {

        when (sign) {
            false -> {
                ResultChecks.rethrowIfFailure(value)

                val coroutineScope = scope as CoroutineScope3

                if (oldValue != newValue){
                    owner.cancel()
                }else{
                    owner.pendingValue = null
                    if (owner.currentValue.value == oldValue) {
                        // This early return also skips finish.
                        return Unit
                    }
                }

                if (oldValue != newValue) {
                        state.setTarget(oldValue)
                        state.setPlayTime(0L)
                        owner.targetValue.value = oldValue
                        state.setFraction(fraction)
                }
                owner.updateFraction(fraction)

                if (owner.frameClock.isRunning()){
                    Coroutines.launchJob(coroutineScope, null, null, SuspendDispatcher(owner, null, 18), 3)
                }else{
                    // With the clock stopped, no job is launched and lastFrameNanos is set to
                    // Long.MIN_VALUE.
                    owner.lastFrameNanos = Long.MIN_VALUE
                }
                sign = true
                if (owner.awaitCompletion(this) === yk1.COROUTINE_SUSPENDED) return yk1.COROUTINE_SUSPENDED

            }
            true -> {
                ResultChecks.rethrowIfFailure(value)
            }
        }

        owner.finish()
        return Unit

    }
}
