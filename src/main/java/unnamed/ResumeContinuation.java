/*
 * Stores the resumed result, sets the sign bit of resumeLabel, and calls owner.resume(false, this)
 * again to continue the suspended call.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl2 {

    public final ResumeOwner owner;

    public Object suspendResult;

    public int resumeLabel;

    public ResumeContinuation(ResumeOwner owner, CoroutineContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.resume(false, this);
    }
}
