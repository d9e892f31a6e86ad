/*
 * A zero-argument action that passes valueHolder's current value to writeTo and returns Unit.
 * Both kind branches do the same thing, and the value is read on each call rather than at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionThunk implements Function0 {
    public final byte kind;
    public final ArgumentHolder valueHolder;
    public final Function1 writeTo;

    public ActionThunk(Function1 writeTo, ArgumentHolder valueHolder, byte kind) {
        this.kind = kind;
        this.writeTo = writeTo;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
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
