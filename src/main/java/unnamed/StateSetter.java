/*
 * Bundles many small one-argument callbacks into one class; the kind byte fixed at construction
 * picks the branch. Every branch works on a single shared MutableState. Most kinds check that the
 * argument is non-null, store it or a value derived from it in the state, and return Unit. A few
 * instead read a function out of the state and call it. The state is the only shared field, so the
 * caller must pair each kind with a state holding the type that branch casts to, or a
 * ClassCastException follows.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;

import com.jaldafen.data.model.TrustMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {

    /**
     * Selects the branch in invoke; it is final, so one instance always takes the same branch.
     */
    public final byte kind;
    public final MutableState state;

    public StateSetter(MutableState mutableState, byte b) {
        this.kind = b;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                ((LayoutCoordinates) arg).getClass();
                // The getClass() call above throws NullPointerException for a null handle before
                // anything is written. The root position of offset 0 (localToRoot) is wrapped in an
                // Offset and stored.
                mutableState.setValue(Offsets.boxOffset(Offsets.localToRootOffset((LayoutCoordinates) arg, 0L)));
                return unit;
            case 1:
                ((LayoutCoordinates) arg).getClass();
                // Only the high 32 bits of the packed offset are kept and read back as a float, so
                // the state receives the first coordinate and the low half is dropped.
                mutableState.setValue(Float.intBitsToFloat((int) (Offsets.localToRootOffset((LayoutCoordinates) arg, 0L) >> 32)));
                return unit;
            case 2:
                ((Float) arg).getClass();
                // Here the state holds a function rather than a value: the Float is passed through
                // it and the Number result is re-boxed as a Float, so an Integer result of 3 comes
                // back as 3.0f.
                return Float.valueOf(((Number) ((Function1) mutableState.getValue()).invoke((Float) arg)).floatValue());
            case 3:
                ((String) arg).getClass();
                mutableState.setValue(arg);
                return unit;
            case 4:
                Offset location = (Offset) arg;
                // Whatever Offset arrives, the state becomes true, and repeated calls leave it
                // true.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                ((String) arg).getClass();
                mutableState.setValue(arg);
                return unit;
            // The state must hold a non-null Offset callback, which receives the argument;
            // nothing is stored here.
            case 6:
                ((Function1) mutableState.getValue()).invoke((Offset) arg);
                return unit;
            case 7:
                mutableState.setValue((LayoutCoordinates) arg);
                return unit;
            case 8:
                ((Boolean) arg).getClass();
                mutableState.setValue(arg);
                return unit;
            case 9:
                ((TrustMap.Layer) arg).getClass();
                mutableState.setValue(arg);
                return unit;
            case 10:
                ((String) arg).getClass();
                mutableState.setValue(arg);
                return unit;
            case 11:
                ((Boolean) arg).getClass();
                mutableState.setValue(arg);
                return unit;
            case 12:
                ((LayoutCoordinates) arg).getClass();
                mutableState.setValue(Offsets.boxOffset(Offsets.localToRootOffset((LayoutCoordinates) arg, 0L)));
                return unit;
            case 13:
                ((String) arg).getClass();
                mutableState.setValue(arg);
                return unit;
            case 14:
                ((Boolean) arg).getClass();
                mutableState.setValue(arg);
                return unit;
            case 15:
                ((String) arg).getClass();
                // Keep only the digits of the input.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < ((String) arg).length(); i++) {
                    char charAt = ((String) arg).charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                // Example: "12-34 a5" is stored as "12345"; letters, spaces and signs are all
                // dropped.
                mutableState.setValue(sb.toString());
                return unit;
            case 16:
                ((String) arg).getClass();
                mutableState.setValue(arg);
                return unit;
            case 17:
                ((String) arg).getClass();
                mutableState.setValue(arg);
                return unit;
            case 18:
                ((String) arg).getClass();
                mutableState.setValue(arg);
                return unit;
            case 19:
                ((String) arg).getClass();
                mutableState.setValue(arg);
                return unit;
            case 20:
                ((String) arg).getClass();
                mutableState.setValue(arg);
                return unit;
            case 21:
                boolean booleanValue = ((Boolean) arg).booleanValue();
                // Reads the current ItemMerger, copies it with the new boolean passed to copy, and
                // writes the copy back. The state must already hold an ItemMerger.
                ItemMerger options = (ItemMerger) mutableState.getValue();
                mutableState.setValue(options.copy(options.style, booleanValue));
                return unit;
            case 22:
                boolean booleanValue2 = ((Boolean) arg).booleanValue();
                // Same read-copy-write pattern for a FormState: the state must already hold one,
                // and only the boolean passed to copy is new.
                FormState form = (FormState) mutableState.getValue();
                mutableState.setValue(form.copy(form.first, form.second, booleanValue2));
                return unit;
            case 23:
                ((String) arg).getClass();
                mutableState.setValue(arg);
                return unit;
            case 24:
                // Stores the IntSize as given; unlike the String cases there is no non-null
                // check first.
                mutableState.setValue((IntSize) arg);
                return unit;
            case 25:
                Offset location2 = (Offset) arg;
                // The state holds an optional Function0; when it is null the call does nothing,
                // and the Offset argument is never used.
                Function0 function0 = (Function0) mutableState.getValue();
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            default:
                // Kind 25 and every unlisted kind, including negative bytes, land on the same
                // optional-callback behavior.
                Offset location3 = (Offset) arg;
                Function0 function02 = (Function0) mutableState.getValue();
                if (function02 != null) {
                    function02.invoke();
                }
                return unit;
        }
    }
}
