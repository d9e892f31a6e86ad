/*
 * A continuation for FlowRunner.run that stores the incoming result, sets the sign bit of label,
 * and calls run again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowRunner owner;

    public FlowContinuation(FlowRunner runner, Continuation completion) {
        super(completion);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
