/*
 * Continuation for VaultUiHelpers2.startRelay that has fields for a RelayForegroundService and a
 * File across suspension. On resumption it saves the result, sets the resumption bit in label and
 * calls startRelay again with null and itself.
 */
package unnamed;

import com.jaldafen.relay.RelayForegroundService;

import java.io.File;

public final class FileCleanupContinuation extends ContinuationImpl2 {
    public RelayForegroundService service;
    public File file;
    public Object result;
    public int label;

    public FileCleanupContinuation(CoroutineContinuation2 completion) {
        super(completion);
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as a resumption
        this.label |= 0x80000000;
        return VaultUiHelpers2.startRelay(null, this);
    }
}
