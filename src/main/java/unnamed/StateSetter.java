/*
 * Bundles many small one-argument callbacks into one class; the kind byte fixed at construction
 * picks the branch. Every branch works on a single shared MutableState. Most kinds check that the
 * argument is non-null, store it or a value derived from it in the state, and return Unit. A few
 * instead read a function out of the state and call it. The state is the only shared field, so the
 * caller must pair each kind with a state holding the type that branch casts to, or a
 * ClassCastException follows.
 */
package unnamed;

import com.jaldafen.data.model.TrustMap;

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

    @Override // unnamed.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                ((PointerInputHandle) arg).getClass();
                // The getClass() call above throws NullPointerException for a null handle before
                // anything is written. The value toRootOffset returns for 0L is wrapped in a
                // Location and stored.
                mutableState.setValue(new Location(((PointerInputHandle) arg).toRootOffset(0L)));
                return unit;
            case 1:
                ((PointerInputHandle) arg).getClass();
                // Only the high 32 bits of the packed offset are kept and read back as a float, so
                // the state receives the first coordinate and the low half is dropped.
                mutableState.setValue(Float.intBitsToFloat((int) (((PointerInputHandle) arg).toRootOffset(0L) >> 32)));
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
                Location location = (Location) arg;
                // Whatever Location arrives, the state becomes true, and repeated calls leave it
                // true.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                ((String) arg).getClass();
                mutableState.setValue(arg);
                return unit;
            // The state must hold a non-null Location callback, which receives the argument;
            // nothing is stored here.
            case 6:
                ((Function1) mutableState.getValue()).invoke((Location) arg);
                return unit;
            case 7:
                mutableState.setValue((PointerInputHandle) arg);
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
                ((PointerInputHandle) arg).getClass();
                mutableState.setValue(new Location(((PointerInputHandle) arg).toRootOffset(0L)));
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
                mutableState.setValue(ItemMerger.copy((ItemMerger) mutableState.getValue(), null, booleanValue, 1));
                return unit;
            case 22:
                boolean booleanValue2 = ((Boolean) arg).booleanValue();
                // Same read-copy-write pattern for a FormState: the state must already hold one,
                // and only the boolean passed to copy is new.
                mutableState.setValue(FormState.copy((FormState) mutableState.getValue(), null, null, booleanValue2, 3));
                return unit;
            case 23:
                ((String) arg).getClass();
                mutableState.setValue(arg);
                return unit;
            case 24:
                // Stores the PackedSize as given; unlike the String cases there is no non-null
                // check first.
                mutableState.setValue((PackedSize) arg);
                return unit;
            case 25:
                Location location2 = (Location) arg;
                // The state holds an optional Function0; when it is null the call does nothing,
                // and the Location argument is never used.
                Function0 function0 = (Function0) mutableState.getValue();
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            default:
                // Kind 25 and every unlisted kind, including negative bytes, land on the same
                // optional-callback behavior.
                Location location3 = (Location) arg;
                Function0 function02 = (Function0) mutableState.getValue();
                if (function02 != null) {
                    function02.invoke();
                }
                return unit;
        }
    }
}
