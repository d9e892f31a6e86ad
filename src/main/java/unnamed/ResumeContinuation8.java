/*
 * Continuation object that resumes ZapReceipts.load: invokeSuspend saves the result, sets the sign
 * bit of label, and calls load again with itself.
 */
package unnamed;

public final class ResumeContinuation8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String savedText;
    public Object result;
    public int label;
    public final ZapReceipts zapReceipts;

    public ResumeContinuation8(ZapReceipts zapReceipts, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.zapReceipts = zapReceipts;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.zapReceipts.load(this);
    }
}
