/*
 * Re-enters ConfigStateMachine.find when resumed: invokeSuspend stores the result, sets the top
 * bit of state and calls find with null and itself, returning what find returns.
 */
package unnamed;

public final class EventLookupContinuation extends ii1 {
    public Object result;
    public int state;
    public final ConfigStateMachine stateMachine;

    public EventLookupContinuation(ConfigStateMachine configStateMachine, hi1 completion) {
        super(completion);
        this.stateMachine = configStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.stateMachine.find(null, this);
    }
}
