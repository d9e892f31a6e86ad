/*
 * Function1 whose behaviour is picked by kind. Kind 0 takes a String and any other kind takes a
 * Route2. Both run action before passing the value to callback, and both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SwitchingFunction implements Function1 {
    public final byte kind;
    public final Function0 action;
    public final Function1 callback;

    public SwitchingFunction(Function0 action, Function1 callback, byte kind) {
        this.kind = kind;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        Function0 action = this.action;
        switch (b) {
            case 0:
                String text = (String) value;
                // getClass() throws NullPointerException on null, so neither action nor callback
                // runs for a null value.
                text.getClass();
                action.invoke();
                callback.invoke(text);
                return unit;
            default:
                Route2 route = (Route2) value;
                route.getClass();
                // Before acting, publishes a FlowPair of the current values of Flows.a and Flows.e
                // into Flows.i.
                MutableStateFlow flow = Flows.i;
                FlowPair pair = new FlowPair((Boolean) Flows.a.getValue(), (Boolean) Flows.e.getValue());
                flow.getClass();
                flow.setValue(pair);
                action.invoke();
                callback.invoke(route);
                return unit;
        }
    }
}
