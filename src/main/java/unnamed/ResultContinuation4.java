/*
 * Acts as a continuation that stores the value it resumes with and then runs owner.collect again,
 * passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation4 extends ContinuationImpl {
    public final ChainedFlow2 owner;
    public Object result;
    public int label;

    public ResultContinuation4(ChainedFlow2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the state machine as resumed before re-entering it
        this.label |= 0x80000000;
        // Null is passed as the first argument; the resumed result travels through this
        // continuation's result field.
        return this.owner.collect(null, this);
    }
}
