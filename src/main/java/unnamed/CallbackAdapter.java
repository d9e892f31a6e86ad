/*
 * Adapts a no-argument callback to a one-argument one: the argument's value is ignored and Unit is
 * returned.
 */
package unnamed;

public final class CallbackAdapter implements Callback1 {

    public final byte mode;
    public final Callback0 callback;

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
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

    public CallbackAdapter(Callback0 function0, byte mode) {
        this.mode = mode;
        this.callback = function0;
    }
}
