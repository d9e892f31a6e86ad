/*
 * Adapts a no-argument callback to a one-argument one: the argument's value is ignored and Unit is
 * returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1 {

    public final byte mode;
    public final Function0 callback;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
        case 0:
            ((Boolean)obj).booleanValue();
            this.callback.invoke();
            return unit;
        case 1:
            ((String)obj).getClass();
            this.callback.invoke();
            return unit;
        default:
            ((String)obj).getClass();
            this.callback.invoke();
            return unit;
        }
    }

    public CallbackAdapter(Function0 function0, byte mode) {
        this.mode = mode;
        this.callback = function0;
    }
}
