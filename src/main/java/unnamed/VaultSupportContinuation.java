/*
 * Resumption state for VaultSupport.execute, which receives this object back each time it is
 * resumed.
 */
package unnamed;

public final class VaultSupportContinuation extends ii1 {
    public final VaultSupport owner;
    public Object data;
    public int label;

    public VaultSupportContinuation(VaultSupport support, hi1 continuation) {
        super(continuation);
        this.owner = support;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Setting the sign bit lets execute tell a resumed call apart from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
