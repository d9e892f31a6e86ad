/*
 * A no-argument action that runs a wrapped function and may set a boolean state to true; the
 * constructor used fixes the kind. Kind 0 runs the action first and sets the state only when flag
 * is true. Kind 1 sets the state first, only when isPremium() and flag are both false, and then
 * runs the action. So in kind 1 the action already sees the state as true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalSetTrueAction implements Function0 {
    public final byte kind;
    public final Function0 action;
    public final boolean flag;
    public final MutableState state;

    public ConditionalSetTrueAction(Function0 function0, boolean z, MutableState mutableState) {
        this.kind = 0;
        this.action = function0;
        this.flag = z;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0:
                this.action.invoke();
                if (this.flag) {
                    this.state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                // Both conditions must be false: a premium result or a true flag leaves the state
                // untouched, but the action still runs.
                if (!MotionSpecs.isPremium() && !this.flag) {
                    this.state.setValue(Boolean.TRUE);
                }
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }

    public ConditionalSetTrueAction(boolean s2Premium, Function0 removalAction, MutableState set) {
        this.kind = 1;
        this.flag = s2Premium;
        this.action = removalAction;
        this.state = set;
    }
}
