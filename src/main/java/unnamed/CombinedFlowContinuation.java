/*
 * Continuation for CombinedFlow.collect. Each resume stores the result, sets the top bit of
 * suspendState and calls collect again with itself, passing on collect's return value.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CombinedFlowContinuation extends ContinuationImpl {
    public Object result;
    public int suspendState;
    public FlowCollector collector;
    public Ref.ObjectRef accumulator;
    public int index;
    public final CombinedFlow combinedFlow;

    public CombinedFlowContinuation(CombinedFlow combinedFlow, Continuation completion) {
        super(completion);
        this.combinedFlow = combinedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        suspendState |= Integer.MIN_VALUE;
        return this.combinedFlow.collect(null, this);
    }
}
