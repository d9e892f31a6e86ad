/*
 * Frame for SuspendDelegate.invokeDelegate. invokeSuspend stores the resumed value, sets label's
 * top bit to mark resumption, and calls invokeDelegate on the saved delegate with this frame and a
 * null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/*
 * This class stores the state of the resume callback, using a body to process
 * the resume callback logic.
 */
public final class DelegateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendDelegate delegate;

    public DelegateContinuation(SuspendDelegate suspendDelegate, Continuation continuation) {
        super(continuation);
        this.delegate = suspendDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invokeDelegate(null, this);
    }
}
