/*
 * Continuation for StepRunner.run: resuming stores result, sets label's sign bit, and re-enters
 * owner.run with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GatewayContinuation extends ContinuationImpl
{
    public final StepRunner owner;
    public Object result;
    public int label;

    public GatewayContinuation(final StepRunner owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
