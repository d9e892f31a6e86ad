/*
 * Wraps one of four screen composables as a two-argument function, chosen by the kind byte given
 * at construction, and renders it with the stored target and context when invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchFunction implements Function2 {
    public final byte kind;
    public final Function0 target;
    public final RetryController context;

    public SwitchFunction(Function0 target, RetryController context, int id, byte kind) {
        this.kind = kind;

        this.target = target;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kindName = this.kind;
        Unit result;
        Composer composer = (Composer) p1;
        ((Integer)p2).getClass();

        switch (kindName) {
            case 0:
                result = Unit.INSTANCE;
                Equality.SetupScreen(target, context, composer, ComposeSupport.interleaveBits(1));
                break;
            case 1:
                result = Unit.INSTANCE;
                SetupScreens.Content(target, context, composer, ComposeSupport.interleaveBits(1));
                break;

            case 2:
                result = Unit.INSTANCE;
                VaultUiHelpers3.PairingScreen(target, context, composer, ComposeSupport.interleaveBits(1));
                break;
            default:
                result = Unit.INSTANCE;
                BackupScreens.Content(target, context, composer, ComposeSupport.interleaveBits(1));
        }

        return result;
    }
}
