/*
 * Callback with a fixed action over one mutable holder, where kind picks what invoke does so that
 * many small closures can share one class. Most kinds store Boolean.TRUE or Boolean.FALSE, one
 * stores null, one reads the holder, and any unlisted kind flips the stored boolean. Every writing
 * kind returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter2 implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 27 have fixed actions, and any other value toggles
     * the holder.
     */
    public final byte kind;
    public final MutableState state;

    public StateSetter2(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        MutableState state = this.state;
        LayoutCoordinates result = null;
        Object done = Unit.INSTANCE;
        switch (kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return done;
            case 1:
                state.setValue(Boolean.FALSE);
                return done;
            case 2:
                state.setValue(Boolean.FALSE);
                return done;
            case 3:
                state.setValue(Boolean.FALSE);
                return done;
            case 4:
                state.setValue(Boolean.TRUE);
                return done;
            case 5:
                state.setValue(Boolean.TRUE);
                return done;
            case 6:
                state.setValue(Boolean.TRUE);
                return done;
            case 7:
                state.setValue(Boolean.TRUE);
                return done;
            case 8:
                state.setValue(Boolean.TRUE);
                return done;
            case 9:
                state.setValue(Boolean.FALSE);
                return done;
            case 10:
                state.setValue(Boolean.FALSE);
                return done;
            case 11:
                state.setValue(Boolean.FALSE);
                return done;
            case 12:
                state.setValue(Boolean.FALSE);
                return done;
            case 13:
                state.setValue(Boolean.FALSE);
                return done;
            case 14:
                state.setValue(Boolean.FALSE);
                return done;
            case 15:
                state.setValue(Boolean.FALSE);
                return done;
            case 16:
                state.setValue(Boolean.TRUE);
                return done;
            case 17:
                state.setValue(Boolean.FALSE);
                return done;
            case 18:
                state.setValue(Boolean.TRUE);
                return done;
            case 19:
                state.setValue(Boolean.FALSE);
                return done;
            case 20:
                state.setValue(Boolean.FALSE);
                return done;
            // Kind 21 reads rather than writes. It returns the held LayoutCoordinates, or, when
            // the holder is empty, throws IllegalStateException 'Required value was null.'.
            case 21: {
                LayoutCoordinates current = (LayoutCoordinates) state.getValue();
                if (current != null) {
                    result = current;
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
                return result;
            }
            case 22:
                state.setValue(Boolean.TRUE);
                return done;
            case 23:
                state.setValue(Boolean.FALSE);
                return done;
            case 24:
                state.setValue(Boolean.TRUE);
                return done;
            case 25:
                state.setValue(Boolean.FALSE);
                return done;
            case 26:
                // Kind 26 clears the holder to null instead of storing a boolean.
                state.setValue(null);
                return done;
            case 27:
                state.setValue(Boolean.TRUE);
                return done;
            default:
                // The holder must contain a non-null Boolean, because the cast and unboxing throw
                // otherwise. For example, TRUE becomes FALSE and FALSE becomes TRUE.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return done;
        }
    }
}
