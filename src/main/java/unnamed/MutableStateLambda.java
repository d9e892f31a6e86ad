/*
 * The vault switcher's open and close actions on its remembered expanded state. No file held it; written from its
 * uses in VaultUiKt2: kind 15 (the button's click) sets the state to true, kind 16 (the overlay's close) to false.
 * VaultScreen's kinds 17 (the lists toggle) and 18 (closing the dialog) wait with it in VaultUiKt2Waiting.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MutableStateLambda implements Function0 {
    public final MutableState state;
    public final byte kind;

    public MutableStateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15:
                this.state.setValue(Boolean.TRUE);
                break;
            case 16:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("MutableStateLambda kind " + this.kind + " is not built");
        }
        return Unit.INSTANCE;
    }
}
