/*
 * Continuation frame for VaultSupport.execute. invokeSuspend stores the result, sets the sign bit
 * of label, and re-enters execute with a null first argument and this frame.
 */
package unnamed;

public final class ResumeContinuation5 extends ii1 {
    public Object result;
    public int label;
    public final VaultSupport owner;

    public ResumeContinuation5(VaultSupport vaultSupport, hi1 completion) {
        super(completion);
        this.owner = vaultSupport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
