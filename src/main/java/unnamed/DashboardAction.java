/*
 * The "Vault Dashboard" entry's click in the vault switcher's overlay (VaultDashboardLambda's
 * drawer kind, remembered under kind 28): closes the overlay, then runs the dashboard action that
 * the switcher's caller passed. No file held it; written from that caller, in the shape of the
 * overlay's other entries (NoteActionHandler 26 and ActionDispatch 22 close the overlay first too).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DashboardAction implements Function0 {
    public final Function0 action;
    public final MutableState expanded;
    /** 28, the one kind the files build. */
    public final byte kind;

    public DashboardAction(Function0 action, MutableState expanded, byte kind) {
        this.action = action;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.expanded.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
