/*
 * A continuation for FlowRunner.run that stores the incoming result, sets the sign bit of label,
 * and calls run again with null and itself.
 */
package unnamed;

public final class FlowContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final FlowRunner owner;

    public FlowContinuation(FlowRunner runner, hi1 completion) {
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
