/*
 * Holds the saved state of a suspended FlowRunner.run call; on resume it stores the result and
 * calls run again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation2 extends ContinuationImpl {
    public final FlowRunner owner;
    public Object result;
    /**
     * label is only changed here by OR-ing in the sign bit, so all other bits keep their values.
     */
    public int label;

    public SuspendInvokeContinuation2(FlowRunner continuation, Continuation $completion) {
        super($completion);
        this.owner = continuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
