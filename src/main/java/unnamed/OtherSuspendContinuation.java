/*
 * Suspension frame for EmojiSetPublisher.queryLocalRelay. It stores the resumed result, sets the
 * top bit of label, and re-enters queryLocalRelay with this frame so the call resumes where it
 * stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OtherSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final EmojiSetPublisher publisher;

    public OtherSuspendContinuation(EmojiSetPublisher emojiSetPublisher, ContinuationImpl completion) {
        super(completion);
        this.publisher = emojiSetPublisher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.publisher.queryLocalRelay(null, null, this);
    }
}
