/*
 * The restart block of NwcSettingsScreens.WalletBackupSection: it keeps the section's view model,
 * the wallet URI shown and the flag word, so the recompose scope can draw the section again by itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletBackupRestart implements Function2 {
    public final NwcSettingsViewModel viewModel;
    public final String uri;
    public final int changed;

    public WalletBackupRestart(NwcSettingsViewModel viewModel, String uri, int changed) {
        this.viewModel = viewModel;
        this.uri = uri;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        NwcSettingsScreens.WalletBackupSection(this.viewModel, this.uri, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
