/*
 * The vault switcher's restart block: repeats VaultUiKt2.ShowVaultSwitcher with the same arguments and the resolved
 * modifier, its changed flags marked as forced (bit 0). No file held it; written from its use in VaultUiKt2, in the
 * shape of the other restart blocks (AccountPickerRestartLambda).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.jaldafen.data.model.VaultMode;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VaultSwitcherRestart implements Function2 {
    public final VaultMode mode;
    public final boolean hideLikes;
    public final Set newModes;
    public final Function1 onSelect;
    public final Function0 onClose;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public VaultSwitcherRestart(VaultMode mode, boolean hideLikes, Set newModes, Function1 onSelect, Function0 onClose,
            Modifier modifier, int changed, int defaults) {
        this.mode = mode;
        this.hideLikes = hideLikes;
        this.newModes = newModes;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        VaultUiKt2.ShowVaultSwitcher(this.mode, this.hideLikes, this.newModes, this.onSelect, this.onClose, this.modifier,
                (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
