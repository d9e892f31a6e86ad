/*
 * Suspension state for FlingScroller.startFlingAfterDelay. The fields hold values kept across a
 * suspension, and invokeSuspend saves the resumed value, sets the sign bit of label and calls that
 * method again with this object.
 */
package unnamed;

public final class ServerSetupContinuation extends ContinuationImpl2 {
    public Accumulator state;
    public int label;
    public CoroutineContextHolder session;
    public FloatValue2 config;
    public FlingScroller owner;
    public Object result;
    public Accumulator target;

    public ServerSetupContinuation(hi1 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlingScroller.startFlingAfterDelay(null, null, null, null, null, 0L, this);
    }
}
