/*
 * Calls target.perform() and returns Unit; both kinds behave the same, so kind has no visible
 * effect here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final byte kind;
    public final ActionTarget target;

    public ActionRunner(ActionTarget target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.perform();
                return Unit.INSTANCE;
            default:
                this.target.perform();
                return Unit.INSTANCE;
        }
    }
}
