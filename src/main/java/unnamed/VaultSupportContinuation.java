/*
 * Resumption state for VaultSupport.execute, which receives this object back each time it is
 * resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaultSupportContinuation extends ContinuationImpl {
    public final VaultSupport owner;
    public Object data;
    public int label;

    public VaultSupportContinuation(VaultSupport support, Continuation continuation) {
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
