/*
 * Resume point for FlowRunner.run. When resumed, it stores the result, sets the sign bit of state,
 * and calls run again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryingContinuation extends ContinuationImpl {
    public final FlowRunner owner;
    public int state;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // Sets only the sign bit; the lower bits of state keep their value for run to read.
        state |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }

    public RetryingContinuation(FlowRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
