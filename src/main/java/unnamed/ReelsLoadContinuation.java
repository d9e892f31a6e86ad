/*
 * Continuation object for MeshCopyManager.runPendingCopy; it keeps the result and re-enters that
 * method when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReelsLoadContinuation extends ContinuationImpl {
    public final MeshCopyManager owner;
    public Object result;
    public int label;

    public ReelsLoadContinuation(MeshCopyManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return owner.copyNext(this);
    }
}
