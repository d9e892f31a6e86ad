/*
 * Forwards a mutable state flow's values to a downstream collector by collecting the flow through
 * a ForwardingCollector wrapper, built with byte 6 for tag 0 and 12 for any other tag. collect
 * always returns COROUTINE_SUSPENDED, whatever collect gives back, which fits a state flow whose
 * collection never ends normally.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowCollectorAdapter implements Flow {
    public final byte tag;
    public final MutableStateFlow flow;

    public FlowCollectorAdapter(MutableStateFlow mutableStateFlow, byte b) {
        this.tag = b;
        this.flow = mutableStateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        byte by = this.tag;
        MutableStateFlow mutableStateFlow = this.flow;
        return switch (by) {
            default -> {
                mutableStateFlow.collect(new ForwardingCollector(flowCollector, (byte) 12), continuation);
                yield CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 0 -> {
                mutableStateFlow.collect(new ForwardingCollector(flowCollector, (byte) 6), continuation);
                yield CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        };
    }
}
