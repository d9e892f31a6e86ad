/*
 * The empty element of a modifier chain: all is true and any is false for every predicate, foldIn
 * returns the initial value unchanged, and then returns the other modifier, so chaining with it
 * adds nothing.
 */
package unnamed;

public final class ModifierNone implements Modifier5 {
    public static final ModifierNone INSTANCE = new ModifierNone();

    @Override
    public final boolean all(ValueMapper2 valueMapper2) {
        return true;
    }

    @Override
    public final boolean any(ov3 function1) {
        return false;
    }

    @Override
    public final Object foldIn(cw3 operation, Object initial) {
        return initial;
    }

    @Override
    public final Modifier5 then(Modifier5 other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
