/*
 * A continuation that keeps the resumed value in result, flags label's top bit, and hands null and
 * itself back to delegate.dispatch; cache is not set here.
 */
package unnamed;

public final class ResumeStateAlt2 extends ContinuationImpl2 {
    public Object result;
    public SafeContinuation cache;
    public final SuspendFunctionDispatcher delegate;
    public int label;

    public ResumeStateAlt2(SuspendFunctionDispatcher suspendFunctionDispatcher, CoroutineContinuation2 coroutineContinuation) {
        super(coroutineContinuation);
        this.delegate = suspendFunctionDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves bits 0–30 as they were, so label 0 becomes 0x80000000.
        this.label |= 0x80000000;
        return this.delegate.dispatch(null, this);
    }
}
