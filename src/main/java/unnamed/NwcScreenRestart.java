/*
 * The restart block of NwcSettingsScreens.NwcSettingsScreen: it keeps the back callback, the
 * navigation callback, the embedded flag, the resolved view model and both flag words, so the
 * recompose scope can draw the screen again by itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NwcScreenRestart implements Function2 {
    public final Function0 onBack;
    public final Function1 onNavigate;
    public final boolean embedded;
    public final NwcSettingsViewModel viewModel;
    public final int changed;
    public final int defaults;

    public NwcScreenRestart(Function0 onBack, Function1 onNavigate, boolean embedded, NwcSettingsViewModel viewModel, int changed, int defaults) {
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.embedded = embedded;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        NwcSettingsScreens.NwcSettingsScreen(this.onBack, this.onNavigate, this.embedded, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
