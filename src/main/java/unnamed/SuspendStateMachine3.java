/*
 * Continuation frame for BatchWorker.countListItems, where label and result record where the
 * suspended call stopped and what it resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine3 extends ContinuationImpl {
    public int label;
    public FeedRepository getCurrentHighlightIndex;
    public Object result;

    public SuspendStateMachine3(Continuation coroutineContinuation2) {
        super(coroutineContinuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower label bits, then re-enters countListItems with
        // a null first argument and this frame.
        this.label |= Integer.MIN_VALUE;
        return BatchWorker.INSTANCE.countListItems(null, this);
    }
}
