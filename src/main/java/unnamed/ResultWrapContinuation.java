/*
 * Resumption frame for the owner's awaitResult call. On resume it calls awaitResult again and
 * wraps a finished value in Result3. The suspended marker passes through unwrapped, so the caller
 * still suspends.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultWrapContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final NodeOwner owner;

    public ResultWrapContinuation(NodeOwner taggedPropertyRenderer, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = taggedPropertyRenderer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption, so awaitResult continues from this frame.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.awaitResult(null, 0, 0L, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : of8.box(value);
    }
}
