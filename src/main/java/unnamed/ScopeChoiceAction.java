/*
 * Closes a dialog and reports the chosen delete mode. A kind of 0 picks MIRRORS and any other kind
 * picks EVERYWHERE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopeChoiceAction implements Function0 {
    public final byte kind;
    public final Function0 $dismiss;
    public final Function1 $onPick;

    public ScopeChoiceAction(Function0 dismiss, Function1 onPick, byte kind) {
        this.kind = kind;
        this.$dismiss = dismiss;
        this.$onPick = onPick;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 onPick = this.$onPick;
        Function0 dismiss = this.$dismiss;
        switch (kind) {
            case 0:
                // Dismiss always runs before onPick, so the dialog is already closing when the
                // choice is handled.
                dismiss.invoke();
                onPick.invoke(DeleteMode.MIRRORS);
                break;
            default:
                dismiss.invoke();
                onPick.invoke(DeleteMode.EVERYWHERE);
                break;
        }
        return unit;
    }
}
