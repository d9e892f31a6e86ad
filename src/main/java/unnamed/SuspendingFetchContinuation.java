/*
 * Continuation for FetchHelper.b that holds job and store across suspension. On resume it stores
 * the value, sets the sign bit of flags and calls FetchHelper.b again with itself.
 */
package unnamed;

public final class SuspendingFetchContinuation extends ContinuationImpl2 {
    public FlowScope job;
    public MutableLayoutState store;
    public Object result;
    public int flags;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return FetchHelper.b(null, 0L, this);
    }

    public SuspendingFetchContinuation(CoroutineContinuation2 completion)
    {
        super(completion);
    }
}
