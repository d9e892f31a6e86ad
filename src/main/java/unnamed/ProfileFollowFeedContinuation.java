/*
 * Continuation frame for ProfileFollowFeed.loadFollowerSnapshot: invokeSuspend stores the resumed
 * result, sets the label's top bit and calls back into that method with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileFollowFeedContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final FeedViewState owner;

    public ProfileFollowFeedContinuation(FeedViewState owner, ContinuationImpl coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.loadFollowerSnapshot(this);
    }
}
