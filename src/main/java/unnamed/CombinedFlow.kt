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
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedFlow(
    val upstream: Flow<Any?>,
    val first: Any?,
    val second: Any?,
    val mode: Byte,
) : Flow<Any?> {

    /**
     * Arguments arrive as initial value, upstream and folding step, but they are stored as first,
     * upstream and second, with mode fixed at 1.
     */
    constructor(first: Pair<*, *>?, upstream: Flow<Any?>, second: Function3<*, *, *, *>) : this(upstream, first, second, 1)

    // The three strategies as suspend code (the compiler writes the state machine that
    // CombinedFlowContinuation and AccumulatingContinuation stood for).
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode.toInt()) {
            0 -> {
                val forwarding = ForwardingCollector(collector, first as DraftService?, second as NostrEvent?, 4)
                upstream.collect(forwarding)
            }
            1 -> {
                // The initial value is emitted first; then each upstream value is folded into the
                // accumulator with the step and the new accumulator emitted (kotlinx scan).
                val accumulator = Ref.ObjectRef<Any?>()
                accumulator.element = first
                collector.emit(accumulator.element)
                val step = second as suspend (Any?, Any?) -> Any?
                upstream.collect { value ->
                    accumulator.element = step(accumulator.element, value)
                    collector.emit(accumulator.element)
                }
            }
            else -> {
                // This mode treats first as a second flow. FipsStartupContinuation builds this
                // mode to combine a state holder with a status view.
                val step = second as suspend (Any?, Any?) -> Any?
                combine(upstream, first as Flow<Any?>) { a, b -> step(a, b) }.collect(collector)
            }
        }
    }
}
