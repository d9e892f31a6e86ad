/*
 * Continuation bound to a ConfigFlowSwitch. On resume it stores the value in result, sets the sign
 * bit of flags and calls delegate.emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation2 extends ContinuationImpl {
    public final ConfigFlowSwitch delegate;
    public Object result;
    public int flags;
    public DelegatingContinuation2(ConfigFlowSwitch delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return delegate.emit((Object)null, this);
    }
}
