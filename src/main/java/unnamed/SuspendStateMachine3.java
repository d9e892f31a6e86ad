/*
 * Continuation frame for AppHelpers3.countListItems, where label and result record where the
 * suspended call stopped and what it resumed with.
 */
package unnamed;

public final class SuspendStateMachine3 extends ContinuationImpl2 {
    public int label;
    public FeedRepository getCurrentHighlightIndex;
    public Object result;

    public SuspendStateMachine3(CoroutineContinuation2 coroutineContinuation2) {
        super(coroutineContinuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower label bits, then re-enters countListItems with
        // a null first argument and this frame.
        this.label |= Integer.MIN_VALUE;
        return AppHelpers3.countListItems(null, this);
    }
}
