/*
 * Continuation that stores the resumed result and re-enters owner.execute with itself.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    public final SuspendingOwner owner;

    public ResultContinuation2(SuspendingOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit while keeping the lower bits, so label 1 becomes Integer.MIN_VALUE | 1
        // before execute runs.
        label = label | Integer.MIN_VALUE;
        Object value = owner.execute(this);
        return value;
    }
}
