/*
 * Suspension state for PendingOperation.execute, which holds the resume value and label. On resume
 * it sets the label's sign bit and re-enters execute with itself, so the call continues from the
 * stored label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingOperationContinuation extends ContinuationImpl {

    public final PendingOperation owner;

    public int label;

    public Object result;

    public PendingOperationContinuation(PendingOperation pendingOperation, Continuation coroutineContinuation2) {
        super(coroutineContinuation2);
        this.owner = pendingOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
