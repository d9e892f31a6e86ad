/*
 * The status card's copy action (VaultStatusKt's address row, kind 16 of the lambda group it was
 * merged into, whose name RelayRetryLoop now holds another class): a tap runs
 * VaultStatusKt.copyAddress with the captured address, clipboard, toast manager, scope and copied
 * flag. Written from its caller.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class CopyAddressAction implements Function0 {
    public final String address;
    public final ClipboardManager clipboardHolder;
    public final ToastManager toastManager;
    public final CoroutineScope scope;
    public final MutableState copied;

    public CopyAddressAction(String address, ClipboardManager clipboardHolder, ToastManager toastManager,
            CoroutineScope scope, MutableState copied) {
        this.address = address;
        this.clipboardHolder = clipboardHolder;
        this.toastManager = toastManager;
        this.scope = scope;
        this.copied = copied;
    }

    @Override
    public final Object invoke() {
        VaultStatusKt.copyAddress(address, clipboardHolder, toastManager, scope, copied);
        return Unit.INSTANCE;
    }
}
