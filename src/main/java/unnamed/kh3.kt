/*
 * The relay copy's share coroutine (FipsShareRelayTask 1 starts it after exporting the relay's copy
 * to the mesh for a window of 15 minutes): it waits until the window ends (the manager's
 * lastShareMillis) and then runs the share pass again, which exports the copy for another window
 * while the mesh runs and the relay is not shared otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import com.jaldafen.fips.FipsMeshManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class kh3(
    val manager: FipsMeshManager,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        kh3(manager, completion as Continuation<Any?>, variant) as Continuation<Unit>

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? =
        (create(value, completion) as kh3).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        if (started) return Unit
        started = true
        val share: suspend () -> Any? = {
            delay(manager.lastShareMillis - System.currentTimeMillis())
            (FipsShareRelayTask(manager, null, 1) as suspend CoroutineScope.() -> Any?).invoke(manager.scope)
        }
        return share.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
    }
}
