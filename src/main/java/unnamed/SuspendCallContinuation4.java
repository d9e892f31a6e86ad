/*
 * Holds a suspended call's resumed result and step counter, and on resumption re-enters
 * `delegate.invoke` with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationDelegate delegate;

    public SuspendCallContinuation4(ContinuationDelegate continuationDelegate, Continuation coroutineContinuation2) {
        super(coroutineContinuation2);
        this.delegate = continuationDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in `Integer.MIN_VALUE` sets only the sign bit, so the lower bits of `label` keep
        // their step number.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }
}
