/*
 * Starts one of three collections for a FipsMeshManager, chosen by variant, inside a single-shot
 * coroutine step. Variant 0 combines the bridge scope's state holder with a view of statusFlow
 * through CombinedFlow mode 2 and collects the result with FipsStateCollector. Variant 1 hands a
 * FipsStatusCollector to statusState. Variant 2 collects a ManagerFlow with FipsStateCollector
 * variant 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import com.jaldafen.fips.FipsMeshManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class FipsStartupContinuation(
    val manager: FipsMeshManager,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    var started = false

    /**
     * The incoming value is ignored. Only the manager and variant carry over, so each invocation
     * begins with started false.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        completion as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> FipsStartupContinuation(manager, completion, 0)
            1 -> FipsStartupContinuation(manager, completion, 1)
            else -> FipsStartupContinuation(manager, completion, 2)
        } as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
        val unit = Result.success(Unit)
        val continuation = completion
        return when (variant.toInt()) {
            0 -> (create(value, continuation) as FipsStartupContinuation).invokeSuspend(unit)
            1 -> (create(value, continuation) as FipsStartupContinuation).invokeSuspend(unit)
            else -> (create(value, continuation) as FipsStartupContinuation).invokeSuspend(unit)
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        if (started) {
            if (started) {
                result.throwOnFailure()
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
            return outcome
        }
        result.throwOnFailure()
        when (variant.toInt()) {
            0 -> {
                val stateHolder = manager.bridgeScope.stateHolder
                val status = manager.statusFlow
                val view = StateFlowView(status, 9)
                val combiner = CombineLambda(3, null, 4)
                // The combined flow is passed through distinctUntilChanged before collection, as the ManagerFlow
                // in variant 2 also is.
                val flow = CombinedFlow(stateHolder, view, combiner, 2).distinctUntilChanged()
                val collector = FipsStateCollector(manager, 0)
                // started is set before collecting, so a resume after the collection suspends only
                // checks the result instead of starting a second collection.
                started = true
                if (flow.a(collector, this) === suspended) {
                    outcome = suspended
                }
            }
            1 -> {
                val collector = FipsStatusCollector(manager, 0)
                started = true
                if (manager.statusState(collector, this) === suspended) {
                    outcome = suspended
                }
            }
            else -> {
                val stateHolder = manager.bridgeScope.stateHolder
                val flow = ManagerFlow(stateHolder, manager, 5).distinctUntilChanged()
                val collector = FipsStateCollector(manager, 1)
                started = true
                if (flow.a(collector, this) === suspended) {
                    outcome = suspended
                }
            }
        }
        return outcome
    }
}
