/*
 * The dismiss action of a sheet or dialog shown while a Boolean state is true (ContentLambda 3 and
 * 4, the dialog's text buttons): invoking it sets the state to false, which closes it. The kind
 * byte tells the call sites apart; each dismisses the same way.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PollSheetDismiss implements Function0 {
    public final byte kind;
    public final MutableState state;

    public PollSheetDismiss(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
