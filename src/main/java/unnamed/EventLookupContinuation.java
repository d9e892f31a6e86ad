/*
 * Re-enters ConfigStateMachine.emit when resumed: invokeSuspend stores the result, sets the top
 * bit of state and calls emit with null and itself, returning what emit returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventLookupContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ConfigStateMachine stateMachine;

    public EventLookupContinuation(ConfigStateMachine configStateMachine, Continuation completion) {
        super(completion);
        this.stateMachine = configStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.stateMachine.emit(null, this);
    }
}
