/*
 * Continuation for VaultUiHelpers2.startRelay that has fields for a RelayForegroundService and a
 * File across suspension. On resumption it saves the result, sets the resumption bit in label and
 * calls startRelay again with null and itself.
 */
package unnamed;

import com.jaldafen.relay.RelayForegroundService;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileCleanupContinuation extends ContinuationImpl {
    public RelayForegroundService service;
    public File file;
    public Object result;
    public int label;

    public FileCleanupContinuation(Continuation completion) {
        super(completion);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as a resumption
        this.label |= 0x80000000;
        // startRelay is the Kotlin top-level function of ServiceHelpers.kt.
        return ServiceHelpersKt.startRelay(null, this);
    }
}
