/*
 * Runs block with a ForwardingState made from source and the scope passed to create. i makes a
 * fresh copy and calls invokeSuspend on it, and started tells the first call apart from a
 * resumption.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class StateTrackingSuspendLambda(
    val block: Function2<Any?, Any?, Any?>,
    val source: ULocusMapState,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : sf9(2, completion),
    cw3 {
    /**
     * Set just before block runs, so a resumed invokeSuspend returns without calling block again.
     */
    var started = false
    var result: Any? = null

    override fun create(
        value: Any?,
        completion: Continuation<Any?>
    ): Continuation<Any?> {
        // Variants 0..3 keep their tag, any other value is created as variant 4
        val lambda = StateTrackingSuspendLambda(
            block,
            source,
            completion,
            if (variant in 0..3) variant else 4.toByte()
        )
        lambda.result = value
        return lambda
    }

    override fun i(
        scope: Any?,
        completion: Any?
    ): Any? = (create(scope, completion as Continuation<Any?>) as StateTrackingSuspendLambda)
        .invokeSuspend(j8a.a)

    override fun invokeSuspend(value: Any?): Any? {
        if (started) {
            p83.M(value)
            return j8a.a
        }
        p83.M(value)
        // The value that create stored must be an xk1, or this cast throws.
        val scope = result as CoroutineScope
        val forwarding = ForwardingState(source, scope.r())

        started = true
        return if (block.i(forwarding, this) == COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            j8a.a
        }
    }
}
