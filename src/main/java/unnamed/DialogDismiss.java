/*
 * Hides a dialog and then runs two actions, in a fixed order: clear visibility, call callback.discardDraft(),
 * invoke onConfirm.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismiss implements Function0 {
    public final byte mode;
    public final ComposerCallbacks callback;
    public final Function0 onConfirm;
    public final MutableState visibleState;

    public DialogDismiss(ComposerCallbacks callback, Function0 onConfirm, MutableState visibleState, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.onConfirm = onConfirm;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ComposerCallbacks callback = this.callback;
        Function0 onConfirm = this.onConfirm;
        MutableState visibleState = this.visibleState;
        // Both branches run the same three steps in the same order, so the mode byte does not
        // change the outcome. Visibility is always set to false before either callback runs.
        switch (mode) {
            case 0:
                visibleState.setValue(Boolean.FALSE);
                callback.discardDraft();
                onConfirm.invoke();
                return unit;
            default:
                visibleState.setValue(Boolean.FALSE);
                callback.discardDraft();
                onConfirm.invoke();
                return unit;
        }
    }
}
