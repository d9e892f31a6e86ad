/*
 * Continuation for a suspending call on SuspendHost. It keeps the resume state and result, and
 * resuming re-enters host.run with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation8 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendHost host;

    public SuspendContinuation8(SuspendHost suspendHost, Continuation coroutineContinuation2) {
        super(coroutineContinuation2);
        this.host = suspendHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the low bits as the saved state, then hands this
        // continuation back to run.
        this.label |= Integer.MIN_VALUE;
        return this.host.run(null, this);
    }
}
