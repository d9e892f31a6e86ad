/*
 * Coroutine frame for resumeFilter. It stores the resumed result, flags its label and re-enters
 * FeedUiKt.resumeFilter with itself as the continuation.
 */
package unnamed;

public final class FilterResumeContinuation extends ContinuationImpl2 {
    public int label;
    public Object result;
    public NoArgFunction upstream;

    public FilterResumeContinuation(CoroutineContinuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= 0x80000000;
        return FeedUiKt.resumeFilter(null, null, this);
    }
}
