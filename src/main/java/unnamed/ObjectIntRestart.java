/*
 * The restart block of NwcSettingsScreens.NwcSettingsBody (kind 26, the only one built): it keeps the
 * view model and the flag word, so the recompose scope can draw the settings body again by itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ObjectIntRestart implements Function2 {
    public final NwcSettingsViewModel viewModel;
    public final int changed;
    public final byte kind;

    public ObjectIntRestart(NwcSettingsViewModel viewModel, int changed, byte kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        NwcSettingsScreens.NwcSettingsBody(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
