/*
 * Frame for UndeleteService.findDeletedPost, with target and source kept across suspension.
 * invokeSuspend stores the resumed value, sets label's top bit, and re-enters findDeletedPost with
 * this frame and null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
/*
 * This class stores the state of the resume callback, using a body to process
 * the resume callback logic.
 */
public final class ResumeWithArgsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public String target;
    public String source;

    public ResumeWithArgsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UndeleteServiceKt.findDeletedPost(null, null, this);
    }
}
