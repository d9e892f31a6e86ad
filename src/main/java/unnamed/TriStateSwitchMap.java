/*
 * Builds a lookup table, sized to the number of TriState constants, that maps indices 0, 1 and 2
 * to the case numbers 1, 2 and 3 used by switches over TriState. Any other slot stays 0.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

public abstract class TriStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$TriState;

    static {
        int[] is = new int[ToggleableState.values().length];
        try {
            // Each store sits in its own try so that a NoSuchFieldError on one entry does not stop
            // the others or abort class initialization.
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TriState = is;
    }
}
