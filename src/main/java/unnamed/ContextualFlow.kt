/*
 * Collects the source flow through a ContextualCollector that pairs the downstream collector with
 * transform. This runs as a two-state coroutine: state 0 starts the collection, and state 1 is the
 * resume after source.a suspended.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector

class ContextualFlow(
    val source: d19,
    val transform: CollectorTransform,
) : d19 {
    override fun a(collector: FlowCollector<Any?>, completion: Continuation<Any?>): Any? {
        // Reuse the caller's continuation when it is this flow's own resumed state holder.
        var continuation: ContextualFlowContinuation? = null
        if (completion is ContextualFlowContinuation) {
            val label = completion.label
            // Example: a label of Int.MIN_VALUE + 1 is reduced to 1, so the reused continuation
            // resumes in state 1.
            if ((label and Int.MIN_VALUE) != 0) {
                completion.label = label - Int.MIN_VALUE
                continuation = completion
            }
        }
        if (continuation == null) {
            continuation = ContextualFlowContinuation(this, completion)
        }
        val outcome = continuation.result
        val state = continuation.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            p83.M(outcome)
        } else {
            p83.M(outcome)
            val wrapped = ContextualCollector(collector, transform)
            // The label is set to 1 before calling source.a, so a resume after suspension skips
            // the wrapping and goes straight to the finish.
            continuation.label = 1
            val collected = source.a(wrapped, continuation)
            val suspended = COROUTINE_SUSPENDED
            if (collected === suspended) {
                return suspended
            }
        }
        p32.e()
        return null
    }
}
