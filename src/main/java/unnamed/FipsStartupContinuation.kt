/*
 * Starts one of three collections for a FipsMeshManager, chosen by variant, inside a single-shot
 * coroutine step. Variant 0 combines the bridge scope's state holder with a view of statusFlow
 * through CombinedFlow mode 2 and collects the result with FipsStateCollector. Variant 1 hands a
 * FipsStatusCollector to statusState. Variant 2 collects a ManagerFlow with FipsStateCollector
 * variant 1.
 */
package unnamed

import com.jaldafen.fips.FipsMeshManager

class FipsStartupContinuation(
    val manager: FipsMeshManager,
    completion: hi1?,
    val variant: Byte,
) : sf9(2, completion), cw3 {
    var started = false

    /**
     * The incoming value is ignored. Only the manager and variant carry over, so each invocation
     * begins with started false.
     */
    override fun create(value: Any?, completion: hi1): hi1 {
        return when (variant.toInt()) {
            0 -> FipsStartupContinuation(manager, completion, 0)
            1 -> FipsStartupContinuation(manager, completion, 1)
            else -> FipsStartupContinuation(manager, completion, 2)
        }
    }

    override fun i(value: Any?, completion: Any?): Any? {
        val unit = j8a.a
        val continuation = completion as hi1
        return when (variant.toInt()) {
            0 -> (create(value, continuation) as FipsStartupContinuation).invokeSuspend(unit)
            1 -> (create(value, continuation) as FipsStartupContinuation).invokeSuspend(unit)
            else -> (create(value, continuation) as FipsStartupContinuation).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = j8a.a
        val suspended = yk1.COROUTINE_SUSPENDED
        if (started) {
            if (started) {
                p83.M(result)
            } else {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
            return outcome
        }
        p83.M(result)
        when (variant.toInt()) {
            0 -> {
                val stateHolder = manager.bridgeScope.stateHolder
                val status = manager.statusFlow
                val view = StateFlowView(status, 9)
                val combiner = CombineLambda(3, null, 4)
                // The combined flow is passed through gk.m before collection, as the ManagerFlow
                // in variant 2 also is.
                val flow = gk.m(CombinedFlow(stateHolder, view, combiner, 2))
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
                val flow = gk.m(ManagerFlow(stateHolder, manager, 5))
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
