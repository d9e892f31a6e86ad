/*
 * Holds the suspended state of a settleRelays call on store, with fields for accountName,
 * accountIds and account. Resuming records the result, sets the top bit of label and re-enters
 * settleRelays with this object as the continuation and null for the other two arguments.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class AccountSyncContinuation extends ContinuationImpl {
    public Object result;
    public String accountName;
    public Set accountIds;
    public Mutex account;
    public int label;
    public final VaultActivityRepository store;

    public AccountSyncContinuation(VaultActivityRepository store, ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        VaultActivityRepository.Companion companion = VaultActivityRepository.Companion;
        return this.store.settle(null, null, this);
    }
}
