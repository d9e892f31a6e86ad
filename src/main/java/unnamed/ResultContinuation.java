/*
 * Suspension frame for FeedHelpers.awaitInitialization, whose fields keep that call's intermediate
 * values across suspensions.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultContinuation extends ii1 {
    public Object result;
    public int suspendState;
    public wp0 subscription;
    public zw0 collector;
    public b57 scope;
    public AtomicBoolean isRunning;

    public ResultContinuation(hi1 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resumption the result is stored and the sign bit of suspendState is set before the
        // frame is handed back to awaitInitialization.
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return FeedHelpers.awaitInitialization(this);
    }
}
