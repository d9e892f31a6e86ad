/*
 * All three kinds run the same two steps: perform haptic feedback type 0 (a long press) on target,
 * then set state to TRUE and return Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleOnAction implements Function0 {
    public final byte kind;
    public final HapticFeedback target;
    public final MutableState state;

    public ToggleOnAction(HapticFeedback target, MutableState state, byte kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        HapticFeedback target = this.target;
        switch (kind) {
            case 0:
                tk7.a(target, 0);
                // Set only after a(0) returns; a failing cast or call leaves state unchanged.
                state.setValue((Object) Boolean.TRUE);
                return unit;
            case 1:
                tk7.a(target, 0);
                state.setValue((Object) Boolean.TRUE);
                return unit;
            default:
                tk7.a(target, 0);
                state.setValue((Object) Boolean.TRUE);
                return unit;
        }
    }
}
