/*
 * A continuation for WalletBackupRepository.readWalletBackup. Its fields keep backupName, force,
 * slot and relayUrl across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.jaldafen.data.model.NwcBackup;

public final class NwcBackupContinuation extends ContinuationImpl {
    public String backupName;
    public boolean force;
    public NwcBackup.Slot slot;
    public int label;
    public final WalletBackupRepository owner;
    public String relayUrl;
    public Object result;

    public NwcBackupContinuation(WalletBackupRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label before calling back lets readWalletBackup tell a
        // resumption from a first call; it receives null and false for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readWalletBackup(null, false, this);
    }
}
