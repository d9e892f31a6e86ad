/*
 * A click handler over a confirm action and its dialog's state (ScreenLambda 26's submit button
 * builds kind 17): the dialog is closed (its state set to false) and the confirm action runs.
 * No file held it; it is written from that caller.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Function0Wrapper implements Function0 {
    public final Function0 action;
    public final MutableState state;
    public final byte kind;

    public Function0Wrapper(Function0 action, MutableState state, byte kind) {
        this.action = action;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Function0Wrapper has no kind " + this.kind);
        }
    }
}
