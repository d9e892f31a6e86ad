/*
 * Continuation used with ResumableOwner.resumeCall. On resume, it stores the incoming result, sets
 * the sign bit of labelBits, and calls resumeCall again with a null first argument and itself.
 */
package unnamed;

public final class ResumableCallWrapper extends ContinuationImpl2 {
    public on6 coroutineOwner;
    public boolean mSkipFlag;
    public Object result;
    public int labelBits;
    public final ResumableOwner owner;

    public ResumableCallWrapper(ResumableOwner owner, ContinuationImpl2 coroutineScope) {
        super(coroutineScope);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.resumeCall(null, this);
    }
}
