/*
 * Continuation frame for the suspending th.D1 call, holding one saved value and the label across
 * suspension.
 */
package unnamed;

public final class FloatResumeState extends ii1 {
    public FloatValue2 L$0;
    public Object result;
    public int label;
    public final th this$0;

    public FloatResumeState(th owner, ii1 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the label, so D1 resumes from this frame rather than starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.D1(0.0f, this);
    }
}
