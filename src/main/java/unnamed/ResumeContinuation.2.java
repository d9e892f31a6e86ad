/*
 * A continuation frame that, when resumed, stores the incoming value in result, sets the top bit
 * of label, and hands itself back to owner.resume, which reads both fields.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationFrame {

    public Object result;

    public int label;

    public final ResumeOwner owner;

    public ResumeContinuation(ResumeOwner owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
