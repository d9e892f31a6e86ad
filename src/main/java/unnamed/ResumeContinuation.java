/*
 * Continuation frame for the suspending calls of ResumeOwner: it stores the resumed result, sets
 * the sign bit of resumeLabel, and calls the owner's function again with itself. The frame of
 * owner.resume(false, this) and the frame of owner.resume(this) stand in this one class (the second
 * was the piece ResumeContinuation.2); bare tells which of the two this frame resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

    public final ResumeOwner owner;

    public Object suspendResult;

    public int resumeLabel;

    public final boolean bare;

    public ResumeContinuation(ResumeOwner owner, Continuation completion) {
        this(owner, completion, false);
    }

    public ResumeContinuation(ResumeOwner owner, Continuation completion, boolean bare) {
        super(completion);
        this.owner = owner;
        this.bare = bare;
    }


    @Override
    public Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        if (bare) {
            return owner.resume(this);
        }
        return owner.resume(false, this);
    }
}
