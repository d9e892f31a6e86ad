/*
 * Fixed-action setter that writes one value into a shared MutableState state when invoked; kind picks the
 * value, and the call always returns Unit.INSTANCE. Most kinds store TRUE or FALSE, kind 7 toggles, some
 * kinds store null, and kinds 16 and 17 store DeleteMode values, so the state is not always
 * boolean. Kinds of 29 and above, and negative kinds, fall to the default and store FALSE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class BooleanSetter implements Function0 {
    public final byte kind;
    public final MutableState state;

    /**
     * kind is final, so each instance always performs the same write.
     */
    public BooleanSetter(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (kind) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                // Reads the current value and stores its negation, so the state must hold a
                // non-null Boolean here, because unboxing null throws NullPointerException.
                // Example: FALSE becomes TRUE, and a second call sets it back to FALSE.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 8:
                // Null clears the state instead of choosing true or false; kinds 10, 19, 21 and 22
                // do the same.
                mutableState.setValue(null);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(null);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 16:
                // Kinds 16 and 17 store MIRRORS and EVERYWHERE, so the state behind them holds a
                // DeleteMode, not a Boolean.
                mutableState.setValue(DeleteMode.MIRRORS);
                return unit;
            case 17:
                mutableState.setValue(DeleteMode.EVERYWHERE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState.setValue(null);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue(null);
                return unit;
            case 22:
                mutableState.setValue(null);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            default:
                // Writes the same FALSE as many of the listed kinds, and also catches any kind
                // outside 0 to 28.
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
