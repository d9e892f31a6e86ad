/*
 * The leave dialog's "Discard" (kind 0, ComposerScreens.ComposerContent): the draft is dropped, the
 * dialog closes and the composer leaves. No file held it; written from its caller.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LeaveComposerAction implements Function0 {
    public final ComposerCallbacks callbacks;
    public final Function0 onBack;
    public final MutableState leaveDialog;
    public final byte kind;

    public LeaveComposerAction(ComposerCallbacks callbacks, Function0 onBack, MutableState leaveDialog, byte kind) {
        this.callbacks = callbacks;
        this.onBack = onBack;
        this.leaveDialog = leaveDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callbacks.discardDraft();
        this.leaveDialog.setValue(Boolean.FALSE);
        this.onBack.invoke();
        return Unit.INSTANCE;
    }
}
