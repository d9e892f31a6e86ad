/*
 * Runs block with a ForwardingState made from source and the scope passed to create. i makes a
 * fresh copy and calls invokeSuspend on it, and started tells the first call apart from a
 * resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class StateTrackingSuspendLambda(
    val block: Function2<Any?, Any?, Any?>,
    val source: MutableState<Any?>,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : SuspendLambda(2, completion),
    Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Set just before block runs, so a resumed invokeSuspend returns without calling block again.
     */
    var started = false
    var result: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        // Variants 0..3 keep their tag, any other value is created as variant 4
        val lambda = StateTrackingSuspendLambda(
            block,
            source,
            completion as Continuation<Any?>,
            if (variant in 0..3) variant else 4.toByte()
        )
        lambda.result = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(
        scope: Any?,
        completion: Continuation<Any?>
    ): Any? = (create(scope, completion) as StateTrackingSuspendLambda)
        .invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        if (started) {
            value.throwOnFailure()
            return Unit
        }
        value.throwOnFailure()
        // The value that create stored must be a CoroutineScope, or this cast throws.
        val scope = result as CoroutineScope
        val forwarding = ForwardingState(source, scope.coroutineContext)

        started = true
        return if (block.invoke(forwarding, this) == COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            Unit
        }
    }
}
