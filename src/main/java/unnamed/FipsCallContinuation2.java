/*
 * Holds the suspended state of HomeVault.runFullPass(false, …) (runQueuePass, the full queue pass that HomeVaultRetryLoop runs) so that the call can resume. The
 * fields carry an iterator and a pending Mutex across suspensions. invokeSuspend stores the
 * resumed value, sets the top bit of label and re-enters runFullPass with itself.
 */
package unnamed;

import com.jaldafen.fips.HomeVault;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class FipsCallContinuation2 extends ContinuationImpl {
    public boolean started;
    public final HomeVault vault;
    public Object result;
    public Mutex pending;
    public Iterator iterator;
    public int label;

    public FipsCallContinuation2(HomeVault vault, ContinuationImpl continuation) {
        super(continuation);
        this.vault = vault;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.vault.runQueuePass(false, this);
    }
}
