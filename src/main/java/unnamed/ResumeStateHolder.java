/*
 * Continuation frame for BlossomUploadKt.signUploadAuth. Resuming records the result, sets the
 * label's top bit and calls the function again with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateHolder extends ContinuationImpl {
    public Object result;
    public int label;

    public ResumeStateHolder(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BlossomUploadKt.signUploadAuth(null, null, this);
    }
}
