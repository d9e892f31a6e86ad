/*
 * The undo window of a removed reaction: waits the request's undoSeconds, then, if the toast is
 * still the manager's pending one, clears the manager's undo fields, dismisses the toast and runs
 * the stored showJob, which commits the removal. Undo (MultiActionTask) cancels this job first.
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

class CoroutineBlock(val toastManager: ToastManager, val request: ToastRequest, continuation: Continuation<Any?>?)
    : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CoroutineBlock(toastManager, request, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(scope, continuation) as CoroutineBlock).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(value: Result<Any?>): Any? {
        value.throwOnFailure()
        if (label == 0) {
            label = 1
            val pause: suspend (Long) -> Unit = ::delay
            if (pause.startCoroutineUninterceptedOrReturn((request.undoSeconds * 1000f).toLong(), this as Continuation<Unit>) === COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
        }
        // A newer toggle has already replaced or closed this toast: nothing is left to commit.
        if (toastManager.lastMessage != request.id) return Unit
        val commit = toastManager.showJob
        toastManager.sink = null
        toastManager.showJob = null
        toastManager.hideJob = null
        toastManager.lastMessage = null
        toastManager.dismiss(request.id)
        commit?.invoke()
        return Unit
    }
}
