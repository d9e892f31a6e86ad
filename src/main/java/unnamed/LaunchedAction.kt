/*
 * The tooltip's show step that a long press on its anchor launches (DispatchingLambda kind 14,
 * which LambdaBody's onLongClick semantics action builds, then reports the press handled at once):
 * kind 0 shows [state] with the default priority, as material3's tooltip anchor does and as
 * ScopedDispatchWorker's kind 0 does. No file held it; it is written from that caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class LaunchedAction(val state: TooltipState, continuation: Continuation<Any?>?, val kind: Byte)
    : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<*>, Any?> {

    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LaunchedAction(state, completion as Continuation<Any?>, kind) as Continuation<Unit>
    }

    // Continuation<*>, so that Java passes it to launch as its block (a Function2 taking any
    // continuation of Unit).
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        return (create(scope, continuation) as LaunchedAction).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(value: Result<Any?>): Any? {
        value.throwOnFailure()
        if (label == 0) {
            label = 1
            val show: suspend (MutatePriority) -> Unit = state::show
            if (show.startCoroutineUninterceptedOrReturn(MutatePriority.Default, this as Continuation<Unit>) === COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
