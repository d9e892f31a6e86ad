/*
 * Holds the state of a suspended call: the pointer, holder and accumulator, plus a label. On
 * resume it stores the result, sets the label's sign bit and calls ci2.d again with null, 0L and
 * itself.
 */
package unnamed;

public final class SuspendContinuation13 extends ContinuationImpl2 {
    public GesturePointer pointer;
    public Object result;
    public int label;
    public BooleanHolder holder;
    public Accumulator accumulator;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return ci2.d(null, 0L, this);
    }

    public SuspendContinuation13(CoroutineContinuation2 coroutineContinuation2) {
        super(coroutineContinuation2);
    }
}
