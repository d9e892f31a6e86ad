/*
 * Continuation for HomeVault.runPublicCopyPass. On resumption it saves the result, sets the
 * resumption bit in label and calls runPublicCopyPass again with false and itself, continuing the
 * suspended pass.
 */
package unnamed;

import com.jaldafen.fips.HomeVault;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FipsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeVault vault;

    public FipsContinuation(HomeVault homeVault, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.vault = homeVault;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as a resumption
        this.label |= 0x80000000;
        return this.vault.runPublicCopyPass(false, this);
    }
}
