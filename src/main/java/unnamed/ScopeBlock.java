/*
 * The tap callback that PointerHandler's variant 0 hands detectTapGestures: the tap position is
 * ignored and the captured action runs (kind 21 is the only kind a file builds).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopeBlock implements Function1 {
    public final Function0 action;
    public final byte kind;

    public ScopeBlock(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object position) {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
