/*
 * Continuation frame for ActionHolder.execute: on resume it stores the result, sets the sign bit
 * of label to mark re-entry, and calls execute again with itself.
 */
package unnamed;

public final class ResultContinuation7 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final ActionHolder owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 1 << 31;
        return this.owner.execute(null, this);
    }

    public ResultContinuation7(ActionHolder owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }
}
