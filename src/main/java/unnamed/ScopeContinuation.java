/*
 * Continuation frame for ScopeOwner.run; on resume it stores the result, sets the sign bit of
 * resumeIndex and re-enters run with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ScopeContinuation extends ContinuationImpl {

    public Object result;
    public int resumeIndex;
    public final ScopeOwner owner;

    public ScopeContinuation(ScopeOwner scopeOpForConstraintJob, Continuation continuation) {
        super(continuation);
        this.owner = scopeOpForConstraintJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeIndex |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
