/*
 * The piece SuspendCallContinuation.2's frame of SuspendCallTarget.call, moved here with its lines
 * unchanged: SuspendCallTarget (the owner whose call it resumes) is held by no file and no built
 * file builds this frame. SuspendCallContinuation holds the TrustGraphResolver.findWiderWeb frame.
 * This file is in no build list.
 *
 * Resumption state for SuspendCallTarget.call. It records the result, sets the sign bit of label
 * as a resume marker, and calls call again with itself.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final SuspendCallTarget owner;

    public SuspendCallContinuation(SuspendCallTarget target, CoroutineContinuation2 continuation) {
        this.owner = target;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
