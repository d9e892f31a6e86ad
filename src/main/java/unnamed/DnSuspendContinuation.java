/*
 * Holds the resume state for owner.process. On resumption it records the result, sets the top bit
 * of label and calls process again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DnSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public DnSuspendContinuation(SuspendOwner suspendOwner, Continuation continuation) {
        super(continuation);
        owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.process(null, this);
    }
}
