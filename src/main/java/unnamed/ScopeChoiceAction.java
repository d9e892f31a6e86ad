/*
 * Closes a dialog and reports the chosen delete mode. A kind of 0 picks MIRRORS and any other kind
 * picks EVERYWHERE.
 */
package unnamed;

public final class ScopeChoiceAction implements Func0 {
    public final byte kind;
    public final Func0 $dismiss;
    public final Func1 $onPick;

    public ScopeChoiceAction(Func0 dismiss, Func1 onPick, byte kind) {
        this.kind = kind;
        this.$dismiss = dismiss;
        this.$onPick = onPick;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Func1 onPick = this.$onPick;
        Func0 dismiss = this.$dismiss;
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
