/*
 * Continuation for SuspendFunctionDispatcher.handle (its Flow collect). On resumption it records the result, sets the
 * sign bit of labelBits, and calls handle again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRetryContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final SuspendFunctionDispatcher source;

    public SuspendRetryContinuation(SuspendFunctionDispatcher suspendFunctionDispatcher, Continuation coroutineContinuation2) {
        super(coroutineContinuation2);
        this.source = suspendFunctionDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
