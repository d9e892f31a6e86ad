/*
 * Holds the suspended state of flingAnimate: fraction, state, last result and label. On resume it
 * records the result, sets the sign bit of label and re-enters flingAnimate with itself.
 */
package unnamed;

public final class FloatContinuation extends ContinuationImpl2 {
    public float fraction;
    public Object result;
    public FloatValue2 state;
    public int label;

    public FloatContinuation(CoroutineContinuation2 coroutineContinuation) {
        super(coroutineContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VaultUiHelpers.flingAnimate(null, null, 0.0f, null, null, this);
    }
}
