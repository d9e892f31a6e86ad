/*
 * Continuation for a suspending fetchEmojiSetByNaddr call on EmojiSetFetcher. It stores the
 * resumed result, sets the sign bit of labelBits, and re-enters that method, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendSubscribeContinuation extends ContinuationImpl {
    public EmojiSetFetcher collectorState;
    public Object result;
    public final EmojiSetFetcher collector;
    public int labelBits;

    public SuspendSubscribeContinuation(EmojiSetFetcher emojiSetFetcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.collector = emojiSetFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.fetchEmojiSetByNaddr(null, this);
    }
}
