/*
 * Resume frame for NostrSignerHelper.runWithRetry: invokeSuspend stores the resumed value, sets
 * the sign bit of state, and re-enters runWithRetry with a null argument and this frame.
 */
package unnamed;

public final class SuspendContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final NostrSignerHelper this$0;

    public SuspendContinuation3(NostrSignerHelper nostrSignerHelper, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = nostrSignerHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.runWithRetry(null, this);
    }
}
