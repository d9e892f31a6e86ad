/*
 * Suspension state for ConfigFlowMapper.map. invokeSuspend stores the resumed value, sets the sign
 * bit of label and calls map again on the same flow with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    public final ConfigFlowMapper flow;
    public int label;
    public Object result;

    public FlowCollectContinuation2(ConfigFlowMapper flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
