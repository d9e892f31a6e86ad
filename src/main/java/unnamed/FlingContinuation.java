/*
 * Holds the suspension state of FlingHelpers.fling: orientation, start and end values, spec and
 * callback. Resuming records the result, sets the sign bit of resumeState, and calls fling again.
 */
package unnamed;

public final class FlingContinuation extends ContinuationImpl2 {
    public z77 orientation;
    public FlowScope startValue;
    public FlowScope endValue;
    public DecaySpec spec;
    public ov3 callback;
    public Object result;
    public int resumeState;

    @Override // ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return FlingHelpers.fling(null, 0L, null, this);
    }

    public FlingContinuation(CoroutineContinuation2 continuation) {
        super(continuation);
    }
}
