/*
 * Resumption step that saves the incoming result and ORs Integer.MIN_VALUE into label, which keeps
 * its lower bits. It then re-enters FlowRunner.run with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation7 extends ContinuationImpl {
    public Object result;
    public final FlowRunner flow;
    public int label;

    public SuspendCallContinuation7(FlowRunner flowRunner, Continuation completion) {
        super(completion);
        this.flow = flowRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.run(null, this);
    }
}
