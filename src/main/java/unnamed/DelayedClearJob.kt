/*
 * Waits 2.5 seconds when useShortDelay is set, or 8 seconds otherwise, then clears the draft
 * holder's state, but only if that state still carries expectedId, so a newer draft set during the
 * wait is kept. The first pass pauses and the resumed pass compares and clears.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedClearJob(val useShortDelay: Boolean, val holder: ContentDraftHolder, val expectedId: Long, continuation: Continuation<Any?>?)
    : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var sign = false

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DelayedClearJob(useShortDelay, holder, expectedId, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(scope, continuation) as DelayedClearJob).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(value: Result<Any?>): Any? {
        if (sign) {
            value.throwOnFailure()
        } else {
            value.throwOnFailure()
            val delayMs = if (useShortDelay) 2_500L else 8_000L
            sign = true
            val pause: suspend (Long) -> Unit = ::delay
            if (pause.startCoroutineUninterceptedOrReturn(delayMs, this as Continuation<Unit>) === COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
        }
        val current = holder.state.value
        // A null state gives a null id, which never equals expectedId, so nothing is cleared.
        if (current?.id == expectedId) {
            holder.state.value = null
        }
        return Unit
    }
}
