/*
 * Resume state for EmojiSetPublisher.authenticateRelay: when resumed, it stores the result and
 * calls the method again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendDelegateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final EmojiSetPublisher publisher;

    public SuspendDelegateContinuation(EmojiSetPublisher emojiSetPublisher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.publisher = emojiSetPublisher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.publisher.authenticateRelay(null, null, this);
    }
}
