/*
 * A callback that hands its argument to a function (RelayListSection kind 6: a layer's menu entry
 * picks that layer).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArgumentCallback implements Function0 {
    public final Function1 function;
    public final Object argument;
    public final byte kind;

    public ArgumentCallback(Function1 function, Object argument, byte kind) {
        this.function = function;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.function.invoke(this.argument);
        return kotlin.Unit.INSTANCE;
    }
}
