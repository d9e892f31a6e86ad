/*
 * Holds the resume state for ConfigFlowMapper.a. invokeSuspend saves the result, sets the sign bit
 * of label, and calls a again with a null first argument and itself.
 */
package unnamed;

public final class ContinuationState5 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final ConfigFlowMapper owner;

    public ContinuationState5(ConfigFlowMapper owner, CoroutineContinuation2 coroutineContinuationProfileViewModel2) {
        super(coroutineContinuationProfileViewModel2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
