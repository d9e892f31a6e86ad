/*
 * A no-argument callback that reads actionProvider and valueState as strings and passes them to
 * relayKeyProvider with a flag. Variant 0 sends TRUE; every other variant sends FALSE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SetFlagAction implements Function0 {
    public final byte variant;
    public final Function3 relayKeyProvider;
    public final MutableState actionProvider;
    public final MutableState valueState;

    public SetFlagAction(Function3 relayKeyProvider, MutableState actionProvider, MutableState valueState,
            byte variant) {
        this.variant = variant;
        this.relayKeyProvider = relayKeyProvider;
        this.actionProvider = actionProvider;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Both states are read at call time, not at construction, so each call uses their latest
        // values.
        State value = this.valueState;
        State action = this.actionProvider;
        Function3 provider = this.relayKeyProvider;
        switch (variant) {
            case 0:
                {
                    provider.invoke((String) action.getValue(), (String) value.getValue(), Boolean.TRUE);
                    return unit;
                }
            default:
                {
                    provider.invoke((String) action.getValue(), (String) value.getValue(), Boolean.FALSE);
                    return unit;
                }
        }
    }
}
