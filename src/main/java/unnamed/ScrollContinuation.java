/*
 * Carries resume state for FeedHelpers.awaitFloatValue. On resumption it records the result, sets
 * the top bit of label and calls that function again with null, 0.0f and itself.
 */
package unnamed;

public final class ScrollContinuation extends ContinuationImpl2 {
    public ScrollRef ref;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return FeedHelpers.awaitFloatValue(null, 0.0f, this);
    }

    public ScrollContinuation(CoroutineContinuation2 continuation) {
        super(continuation);
    }
}
