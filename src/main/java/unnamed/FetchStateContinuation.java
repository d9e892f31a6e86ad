/*
 * Continuation for a suspending l93.e0 call: resuming stores result, sets label's sign bit, and
 * calls e0 again passing only itself. e0 is AppUtils.storeBlob (six arguments, the blob and its
 * MIME type kept across the suspension: a reading).
 */
package unnamed;

public final class FetchStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CachedFile owner;
    public String name;
    public Object result;
    public int label;

    public FetchStateContinuation(final kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.storeBlob(null, null, null, null, null, null, this);
    }
}
