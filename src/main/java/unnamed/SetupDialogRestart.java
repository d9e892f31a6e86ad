/*
 * The restart block of ComposeSupport.renderSetupDialog (the setup wizard's dialog): it keeps the
 * dialog's callbacks, its enabled flag and the flag word so that the recompose scope can draw it
 * again with a composer supplied later.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetupDialogRestart implements Function2 {
    public final Function1 onConfirm;
    public final KFunction onDismiss;
    public final boolean enabled;
    public final Function1 onOpen;
    public final int changed;

    public SetupDialogRestart(Function1 onConfirm, KFunction onDismiss, boolean enabled, Function1 onOpen, int changed) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.onOpen = onOpen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        ComposeSupport.renderSetupDialog(this.onConfirm, this.onDismiss, this.enabled, this.onOpen, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
