/*
 * A continuation for ActionHolder.perform that stores the incoming result, sets the sign bit of
 * label, and re-enters perform with a null first argument and itself, so perform reads the result
 * from this object.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final ActionHolder flow;

    public ResumeContinuation2(ActionHolder holder, ContinuationImpl2 completion) {
        super(completion);
        this.flow = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.perform(null, this);
    }
}
