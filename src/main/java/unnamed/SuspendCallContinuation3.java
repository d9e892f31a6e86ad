/*
 * Continuation frame for ConfigStateMachine.emit, keeping the resumed result and the
 * state label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation3 extends ContinuationImpl {

    public Object result;
    public int label;
    public final ConfigStateMachine this$0;

    public SuspendCallContinuation3(ConfigStateMachine configStateMachine, Continuation coroutineContinuation2) {
        super(coroutineContinuation2);
        this.this$0 = configStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resume, so emit reuses this frame instead
        // of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
