package unnamed;

public final class SuspendContinuation10 extends ii1 {
    public on6 collector;
    public VaultActivityRepository stepper;
    public Object result;
    public int resumeLabel;
    public final ResetStateAction owner;

    public SuspendContinuation10(ResetStateAction resettable, hi1 continuation) {
        super(continuation);
        this.owner = resettable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.resetState(null, this);
    }
}
