/*
 * Suspension state for ConfigFlowSwitch.emit. invokeSuspend stores the resumed value, sets the
 * sign bit of label and calls emit again on the same flow with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation22 extends ContinuationImpl {

    public final ConfigFlowSwitch flow;
    public int label;
    public Object result;

    public FlowCollectContinuation22(ConfigFlowSwitch flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object raw) {
        this.result = raw;
        this.label |= Integer.MIN_VALUE;

        return flow.emit(null, this);
    }
}
