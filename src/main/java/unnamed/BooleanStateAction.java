/*
 * Opens or closes what a boolean state shows, as the display settings' Default Reaction row uses it
 * (FeedSettingsContent): kind 24 sets the state true (the row's tap opens the reaction sheet), kind 25
 * sets it false (the sheet's dismiss). No file held it; it is written from that caller.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateAction implements Function0 {
    public final MutableState state;
    public final byte kind;

    public BooleanStateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind == 24);
        return Unit.INSTANCE;
    }
}
