/*
 * Resumption record for ConfigStateMachine.emit. It saves the resumed value, sets label's
 * top bit, and calls emit again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigStateMachine owner;

    public SuspendCallContinuation6(ConfigStateMachine owner, Continuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
