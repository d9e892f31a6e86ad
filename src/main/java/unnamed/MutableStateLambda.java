/*
 * The vault switcher's open and close actions on its remembered expanded state. No file held it; written from its
 * uses in VaultUiKt2: kind 15 (the button's click) sets the state to true, kind 16 (the overlay's close) to false;
 * VaultScreen's kind 17 (the lists toggle) flips it and kind 18 (closing the dialog) sets it to false.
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
            case 18:
                this.state.setValue(Boolean.FALSE);
                break;
            case 17:
                this.state.setValue(!Boolean.TRUE.equals(this.state.getValue()));
                break;
            default:
                throw new IllegalStateException("MutableStateLambda kind " + this.kind + " is not built");
        }
        return Unit.INSTANCE;
    }
}
