/*
 * Suspension state for ChainedFlow2.collect. On resume it stores the value, marks the label's sign
 * bit and re-enters collect with itself to continue from the stored label.
 */
package unnamed;

public final class ChainedFlowContinuation extends ContinuationImpl2 {

    public final ChainedFlow2 owner;

    public int label;

    public Object result;

    public ChainedFlowContinuation(ChainedFlow2 chainedFlow2, CoroutineContinuation2 coroutineContinuation2) {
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
