/*
 * Wraps one of four screen composables as a two-argument function, chosen by the kind byte given
 * at construction, and renders it with the stored target and context when invoked.
 */
package unnamed;

public final class SwitchFunction implements SuspendFunction2 {
    public final byte kind;
    public final mv3 target;
    public final RetryController context;

    public SwitchFunction(mv3 target, RetryController context, int id, byte kind) {
        this.kind = kind;

        this.target = target;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kindName = this.kind;
        j8a result;
        ax3 composer = (ax3) p1;
        ((Integer)p2).getClass();

        switch (kindName) {
            case 0:
                result = j8a.a;
                Equality.SetupScreen(target, context, composer, ComposeSupport.interleaveBits(1));
                break;
            case 1:
                result = j8a.a;
                SetupScreens.Content(target, context, composer, ComposeSupport.interleaveBits(1));
                break;

            case 2:
                result = j8a.a;
                VaultUiHelpers3.PairingScreen(target, context, composer, ComposeSupport.interleaveBits(1));
                break;
            default:
                result = j8a.a;
                BackupScreens.Content(target, context, composer, ComposeSupport.interleaveBits(1));
        }

        return result;
    }
}
