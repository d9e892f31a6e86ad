/*
 * Suspension state for ChainedFlow2.collect. On resume it stores the value, marks the label's sign
 * bit and re-enters collect with itself to continue from the stored label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedFlowContinuation extends ContinuationImpl {

    public final ChainedFlow2 owner;

    public int label;

    public Object result;

    public ChainedFlowContinuation(ChainedFlow2 chainedFlow2, Continuation coroutineContinuation2) {
        super(coroutineContinuation2);
        this.owner = chainedFlow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
