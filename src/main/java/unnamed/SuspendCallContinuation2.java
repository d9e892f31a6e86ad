/*
 * Continuation for owner.emit: invokeSuspend records the resumed result, sets the label's sign
 * bit, and calls emit again with this object so the call resumes its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigStateMachine owner;

    public SuspendCallContinuation2(ConfigStateMachine configStateMachine, Continuation continuation) {
        super(continuation);
        this.owner = configStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
