/*
 * Waits 2.5 seconds when useShortDelay is set, or 8 seconds otherwise, then clears the draft
 * holder's state, but only if that state still carries expectedId, so a newer draft set during the
 * wait is kept. The first pass pauses and the resumed pass compares and clears.
 */
package unnamed

class DelayedClearJob(val useShortDelay: Boolean, val holder: ContentDraftHolder, val expectedId: Long, continuation: hi1?)
    : COROUTINE(2, continuation), BinaryCall {

    var sign = false

    override fun create(value: Any?, completion: hi1): hi1 {
        return DelayedClearJob(useShortDelay, holder, expectedId, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as CoroutineScope3, continuation as hi1) as DelayedClearJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        if (sign) {
            ResultChecks.rethrowIfFailure(value)
        } else {
            ResultChecks.rethrowIfFailure(value)
            val delayMs = if (useShortDelay) 2_500L else 8_000L
            sign = true
            if (Coroutines.pause(delayMs, this) === yk1.COROUTINE_SUSPENDED)
                return yk1.COROUTINE_SUSPENDED
        }
        val current = holder.state.value
        // A null state gives a null id, which never equals expectedId, so nothing is cleared.
        if (current?.id == expectedId) {
            holder.state.update(null)
        }
        return Unit
    }
}
