/*
 * Collects an upstream flow using one of three strategies chosen by mode. Each strategy is its own
 * coroutine state machine with a dedicated continuation type. Mode 0 forwards upstream values
 * through a ForwardingCollector built with a DraftService and a NostrEvent. Mode 1 first emits an
 * initial value, then collects upstream through a ForwardingCollector that holds that value's
 * accumulator. Any other mode combines upstream with a second flow through sw1.s. The meaning of
 * first and second depends on mode, so their casts only hold for the mode the instance was built
 * with.
 */
package unnamed

import com.jaldafen.service.NostrEvent

class CombinedFlow(
    val upstream: jl3,
    val first: Any?,
    val second: Any?,
    val mode: Byte,
) : jl3 {

    /**
     * Arguments arrive as initial value, upstream and folding step, but they are stored as first,
     * upstream and second, with mode fixed at 1.
     */
    constructor(first: wc7, upstream: jl3, second: dw3) : this(upstream, first, second, 1)

    override fun a(collector: kl3, completion: hi1): Any? {
        var target = collector
        var counter = 0
        var outcome: Any? = j8a.a
        val suspended = yk1.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                var continuation: CombinedFlowContinuation? = null
                if (completion is CombinedFlowContinuation) {
                    val label = completion.label
                    if ((label and Int.MIN_VALUE) != 0) {
                        completion.label = label - Int.MIN_VALUE
                        continuation = completion
                    }
                }
                if (continuation == null) {
                    continuation = CombinedFlowContinuation(this, completion)
                }
                val result = continuation.result
                val state = continuation.label
                if (state != 0) {
                    if (state == 1) {
                        p83.M(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    p83.M(result)
                    val forwarding = ForwardingCollector(collector, first as DraftService?, second as NostrEvent?, 4)
                    // The label is set to 1 before collecting, so a resume after upstream suspends
                    // only checks the result and returns.
                    continuation.label = 1
                    if (upstream.a(forwarding, continuation) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                var continuation: AccumulatingContinuation? = null
                if (completion is AccumulatingContinuation) {
                    val label = completion.label
                    if ((label and Int.MIN_VALUE) != 0) {
                        completion.label = label - Int.MIN_VALUE
                        continuation = completion
                    }
                }
                if (continuation == null) {
                    continuation = AccumulatingContinuation(this, completion)
                }
                val result = continuation.result
                val state = continuation.label
                val accumulator: u78
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            p83.M(result)
                            return outcome
                        }
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    counter = continuation.counter
                    accumulator = continuation.accumulator
                    target = continuation.collector
                    p83.M(result)
                } else {
                    p83.M(result)
                    accumulator = u78()
                    val initial = first as wc7?
                    accumulator.n = initial
                    // The collector, accumulator and counter are saved because the emit in state 1
                    // may suspend. A resume in state 1 reads them back and continues to the
                    // upstream collection.
                    continuation.collector = collector
                    continuation.accumulator = accumulator
                    continuation.counter = 0
                    continuation.label = 1
                    if (collector.d(initial, continuation) === suspended) {
                        return suspended
                    }
                }
                val folding = ForwardingCollector(accumulator, second as dw3?, target, 11)
                // The saved references are cleared before the second suspension point, since state
                // 2 only checks the result and returns.
                continuation.collector = null
                continuation.accumulator = null
                continuation.counter = counter
                continuation.label = 2
                if (upstream.a(folding, continuation) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
            else -> {
                // This mode treats first as a second flow. FipsStartupContinuation builds this
                // mode to combine a state holder with a status view.
                val flows = arrayOf(upstream, first as jl3)
                val combined = sw1.s(completion, collector, CombineStepLambda(second as dw3?, null, 4), flows)
                return if (combined === suspended) combined else outcome
            }
        }
    }
}
