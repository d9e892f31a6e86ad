/*
 * Continuation for owner.execute: invokeSuspend records the resumed result, sets the label's sign
 * bit, and calls execute again with this object so the call resumes its saved state.
 */
package unnamed;

public final class SuspendCallContinuation2 extends ii1 {
    public Object result;
    public int label;
    public final ConfigStateMachine owner;

    public SuspendCallContinuation2(ConfigStateMachine configStateMachine, hi1 continuation) {
        super(continuation);
        this.owner = configStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
