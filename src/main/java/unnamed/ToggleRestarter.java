/*
 * Restarts a toggle composable with the arguments it was called with (the composer's restart scope).
 * Kind 4 is ActivityFeedScreens.FilterMoreSection, the only kind any file builds; another kind is
 * unknown.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleRestarter implements Function2 {
    public final boolean expanded;
    public final Function0 onToggle;
    public final int changed;
    public final byte kind;

    public ToggleRestarter(boolean expanded, Function0 onToggle, int changed, byte kind) {
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        if (this.kind != 4) {
            throw new IllegalStateException("ToggleRestarter kind " + this.kind);
        }
        ActivityFeedScreens.FilterMoreSection(this.expanded, this.onToggle, (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
