/*
 * Suspension state for StepRunner.runStep. The fields keep values across a suspension, and
 * invokeSuspend saves the resumed value, sets the sign bit of label and calls runStep again with
 * this object, returning its result.
 */
package unnamed;

public final class StepContinuation extends ContinuationImpl2 {
    public FlowScope source;
    public float scale;
    public ValueRef holder;
    public StepTarget target;
    public int index;
    public ProxyHolder option;
    public int label;
    public Object result;

    public StepContinuation(hi1 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StepRunner.runStep(null, null, null, this);
    }
}
