/*
 * The accent wheel's "Use" action (ComposeLambda case 0): hands the label of the colour picked on
 * the wheel to the accent callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccentCallback implements Function0 {
    public final Function1 callback;
    public final String label;
    public final byte kind;

    public AccentCallback(Function1 callback, String label, byte kind) {
        this.callback = callback;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.label);
        return Unit.INSTANCE;
    }
}
