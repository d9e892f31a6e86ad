/*
 * Continuation for SuspendFunctionDispatcher.handle. On resumption it records the result, sets the
 * sign bit of labelBits, and calls handle again with itself.
 */
package unnamed;

public final class SuspendRetryContinuation extends ContinuationImpl2 {
    public Object result;
    public int labelBits;
    public final SuspendFunctionDispatcher source;

    public SuspendRetryContinuation(SuspendFunctionDispatcher suspendFunctionDispatcher, CoroutineContinuation2 coroutineContinuation2) {
        super(coroutineContinuation2);
        this.source = suspendFunctionDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.handle(null, this);
    }
}
