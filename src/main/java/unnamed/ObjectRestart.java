/*
 * The restart block of ComposeSupport.RelaySetupScreen (the relay set-up step): it keeps the
 * onboarding view model and the flag word so that the recompose scope can draw the screen again
 * with a composer supplied later. The kind byte is the tag its one caller passes; it does not
 * change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ObjectRestart implements Function2 {
    public final OnboardingViewModel viewModel;
    public final int changed;
    public final byte kind;

    public ObjectRestart(OnboardingViewModel viewModel, int changed, byte kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        ComposeSupport.RelaySetupScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
