/*
 * Holds resume state for AppHelpers3.loadFeed: invokeSuspend stores the result, sets the top bit
 * of stateBits and re-enters loadFeed with itself.
 */
package unnamed;

public final class SuspendStateMachine4 extends ii1 {

    public Object result;
    public int stateBits;
    public FeedRepository source;
    public boolean wasSuspended;

    public SuspendStateMachine4(hi1 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return AppHelpers3.loadFeed(null, this);
    }
}
