/*
 * Stores a fixed value into a shared mutable state holder when invoked, with the value chosen by
 * the kind byte given at construction. Kinds 0 to 28 write true, false or null, except kind 11,
 * which flips the Boolean already held. Any other kind treats the held value as another callback,
 * runs it, and returns true instead of the unit value. The action keeps no state beyond the holder
 * reference, so several actions can write to one holder.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 28 write into state, and every other value, including
     * negative bytes, runs the held callback.
     */
    public final byte kind;
    public final MutableState state;

    public ToggleStateAction(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        MutableState state = this.state;
        // Every write branch returns this same unit value, so callers get one uniform completion
        // result no matter which value was stored.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                state.setValue(true);
                return unit;
            case 1:
                state.setValue(false);
                return unit;
            case 2:
                state.setValue(null);
                return unit;
            case 3:
                state.setValue(null);
                return unit;
            case 4:
                state.setValue(false);
                return unit;
            case 5:
                state.setValue(true);
                return unit;
            case 6:
                state.setValue(true);
                return unit;
            case 7:
                state.setValue(false);
                return unit;
            case 8:
                state.setValue(false);
                return unit;
            case 9:
                state.setValue(false);
                return unit;
            case 10:
                state.setValue(false);
                return unit;
            case 11:
                // The holder must already contain a non-null Boolean here: a null throws
                // NullPointerException on unboxing, and another type throws ClassCastException.
                // For example, true becomes false.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 12:
                state.setValue(false);
                return unit;
            case 13:
                state.setValue(false);
                return unit;
            case 14:
                state.setValue(false);
                return unit;
            case 15:
                state.setValue(null);
                return unit;
            case 16:
                state.setValue(null);
                return unit;
            case 17:
                state.setValue(null);
                return unit;
            case 18:
                state.setValue(null);
                return unit;
            case 19:
                state.setValue(null);
                return unit;
            case 20:
                state.setValue(null);
                return unit;
            case 21:
                state.setValue(false);
                return unit;
            case 22:
                state.setValue(null);
                return unit;
            case 23:
                state.setValue(null);
                return unit;
            case 24:
                state.setValue(true);
                return unit;
            case 25:
                state.setValue(true);
                return unit;
            case 26:
                state.setValue(false);
                return unit;
            case 27:
                state.setValue(false);
                return unit;
            case 28:
                state.setValue(true);
                return unit;
            // Reached for kinds outside 0 to 28. The holder must contain a Function0, whose invoke
            // result is discarded. This branch returns boxed true rather than unit.
            default:
                ((Function0) state.getValue()).invoke();
                return true;
        }
    }
}
