/*
 * Continuation frame for FloatAnimationSpec.animateToTarget; on resume it stores the result, sets
 * the sign bit of resumeIndex and re-enters animateToTarget with null and zero arguments and
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
    public Object result;
    public int resumeIndex;
    public final  FloatAnimationSpec owner;

    public SuspendContinuation7( FloatAnimationSpec floatAnimationSpec, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = floatAnimationSpec;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeIndex |= Integer.MIN_VALUE;
        return this.owner.animateToTarget(null, 0.0f, 0.0f, null, this);
    }
}
