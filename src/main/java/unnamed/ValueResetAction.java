/*
 * Toggles a string state against one option: invoke stores option.id unless Intrinsics.areEqual reports the
 * current value matching it, in which case it stores null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ValueResetAction implements Function0 {
    public final byte switchId;

    public final SelectableOption option;
    public final MutableState state;

    public ValueResetAction(SelectableOption option, MutableState state, byte id) {
        this.switchId = id;
        this.option = option;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte id = this.switchId;
        Unit unit = Unit.INSTANCE;
        String selected = null;
        MutableState mutableState = this.state;
        SelectableOption option = this.option;
        // Both branches perform the same update, so every id behaves alike; choosing the option
        // that is already selected clears the state.
        switch (id) {
            case 0:
                if (!Intrinsics.areEqual((String) mutableState.getValue(), option.id)) {
                    selected = option.id;
                }
                mutableState.setValue(selected);
                return unit;
            default:
                String current = (String) mutableState.getValue();
                String optionId = option.id;
                if (!Intrinsics.areEqual(current, optionId)) {
                    selected = optionId;
                }
                mutableState.setValue(selected);
                return unit;
        }
    }
}
