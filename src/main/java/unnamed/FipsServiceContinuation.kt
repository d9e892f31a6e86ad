/*
 * Runs the settings view model's Mac sync poll (SettingsViewModel.pollMacSyncStatus, the
 * MacSyncMonitor.sync of the callers) once as a resumable coroutine step, which i starts on a fresh instance
 * from create. All three variants do the same work, and the variant byte is only carried into new
 * instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class FipsServiceContinuation(
    val service: SettingsViewModel,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    var started = false

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        completion as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> FipsServiceContinuation(service, completion, 0)
            1 -> FipsServiceContinuation(service, completion, 1)
            else -> FipsServiceContinuation(service, completion, 2)
        } as Continuation<Unit>
    }

    /**
     * The value argument is unused here and in create. Only the completion matters.
     */
    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
        val unit = Result.success(Unit)
        return when (variant.toInt()) {
            0 -> (create(value, completion) as FipsServiceContinuation).invokeSuspend(unit)
            1 -> (create(value, completion) as FipsServiceContinuation).invokeSuspend(unit)
            else -> (create(value, completion) as FipsServiceContinuation).invokeSuspend(unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        if (started) {
            if (started) {
                result.throwOnFailure()
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return outcome
        }
        result.throwOnFailure()
        // started flips before sync is called, so a resume after sync suspends only checks the
        // result instead of calling sync again.
        started = true
        val sync: suspend () -> Any? = { service.pollMacSyncStatus() }
        if (sync.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>) === suspended) {
            outcome = suspended
        }
        return outcome
    }
}
