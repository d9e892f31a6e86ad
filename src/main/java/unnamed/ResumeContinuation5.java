/*
 * Continuation frame for VaultSupport.execute. invokeSuspend stores the result, sets the sign bit
 * of label, and re-enters execute with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final VaultSupport owner;

    public ResumeContinuation5(VaultSupport vaultSupport, Continuation completion) {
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
