/*
 * Holds resume state for BatchWorker.runSingleFlightSync (named loadFeed where it was merged): invokeSuspend stores the result, sets the top bit
 * of stateBits and re-enters runSingleFlightSync with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine4 extends ContinuationImpl {

    public Object result;
    public int stateBits;
    public FeedRepository source;
    public boolean wasSuspended;

    public SuspendStateMachine4(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return BatchWorker.INSTANCE.runSingleFlightSync(null, this);
    }
}
