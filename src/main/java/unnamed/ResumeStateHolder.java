/*
 * Continuation frame for BlossomUploadKt.signUploadAuth. Resuming records the result, sets the
 * label's top bit and calls the function again with null arguments and this frame.
 */
package unnamed;

public final class ResumeStateHolder extends ii1 {
    public Object result;
    public int label;

    public ResumeStateHolder(hi1 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BlossomUploadKt.signUploadAuth(null, null, this);
    }
}
