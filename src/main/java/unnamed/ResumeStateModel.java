/*
 * Continuation frame for FlingScroller.performFling, keeping two references and a float across
 * suspension. Resuming stores the result, sets the label's top bit and calls performFling again
 * with null and zero arguments and this frame.
 */
package unnamed;

public final class ResumeStateModel extends ii1 {
    public CoroutineContextHolder L$0;
    public FloatValue2 L$1;
    public float F$0;
    public Object result;
    public int label;
    public final FlingScroller this$0;

    public ResumeStateModel(FlingScroller flingScroller, ii1 continuation) {
        super(continuation);
        this.this$0 = flingScroller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.performFling(null, null, 0.0f, 0.0f, this);
    }
}
