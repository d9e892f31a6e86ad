/*
 * Resumption record for ConfigStateMachine.invokeSuspend. It saves the resumed value, sets label's
 * top bit, and calls invokeSuspend again with null and itself.
 */
package unnamed;

public final class SuspendCallContinuation6 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final ConfigStateMachine owner;

    public SuspendCallContinuation6(ConfigStateMachine owner, CoroutineContinuation2 c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.invokeSuspend(null, this);
    }
}
