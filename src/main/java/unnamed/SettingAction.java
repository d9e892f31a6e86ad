/*
 * A row's or button's click that opens what its kind names through the screen's open callback
 * (the callback is handed one route). Kind 3 opens the relay's raw logs (RelayDetailsLambda's
 * "Raw logs" button); the settings rows' kinds (4, 5, 10 to 13) are built where their rows are.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingAction implements Function0<Unit> {
    /** The route kind 3 hands the open callback: the relay's raw logs. */
    public static final String RAW_LOGS = "relay_logs";

    public final Function1 onOpen;
    public final byte kind;

    public SettingAction(Function1 onOpen, byte kind) {
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 3:
                this.onOpen.invoke(RAW_LOGS);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SettingAction has no kind " + this.kind);
        }
    }
}
