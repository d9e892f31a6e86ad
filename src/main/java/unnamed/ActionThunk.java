/*
 * A zero-argument action that passes valueHolder's current value to writeTo and returns j8a.a.
 * Both kind branches do the same thing, and the value is read on each call rather than at
 * construction.
 */
package unnamed;

public final class ActionThunk implements mv3 {
    public final byte kind;
    public final ArgumentHolder valueHolder;
    public final ov3 writeTo;

    public ActionThunk(ov3 writeTo, ArgumentHolder valueHolder, byte kind) {
        this.kind = kind;
        this.writeTo = writeTo;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        j8a unit = j8a.a;
        switch (kind) {
            case 0:
                this.writeTo.invoke(this.valueHolder.value);
                return unit;
            default:
                this.writeTo.invoke(this.valueHolder.value);
                return unit;
        }
    }
}
