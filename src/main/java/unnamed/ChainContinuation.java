/*
 * Continuation for coil3's RealInterceptorChain.proceed: resuming records result, sets label's sign bit, and re-enters
 * owner.proceed with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final coil3.intercept.RealInterceptorChain owner;

    public ChainContinuation(final coil3.intercept.RealInterceptorChain owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.proceed(this);
    }
}
