/*
 * Continuation frame for runAnimation: its fields keep that function's locals between suspensions
 * and label records where it paused.
 */
package unnamed;

public final class FetchContinuation3 extends ContinuationImpl2 {
    public AnimatedState firstParam;
    public Timeline2 secondParam;
    public Callback1 scope;
    public Accumulator channel;
    public Object result;
    public int label;

    public FetchContinuation3(CoroutineContinuation2 coroutineContinuation2) {
        super(coroutineContinuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resuming, so runAnimation continues
        // from the saved fields.
        this.label |= Integer.MIN_VALUE;
        return GlanceAppWidgetSupport.runAnimation(null, null, 0L, null, this);
    }
}
