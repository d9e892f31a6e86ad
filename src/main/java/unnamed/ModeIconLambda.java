/*
 * The vault switcher button's content (VaultUiKt2.ShowVaultSwitcher wraps it in a composable
 * lambda): the shown page's icon, ModeIcons.iconFor(mode), through material3's Icon (IconViews.icon)
 * with its default modifier and tint; the button's semantics already name the page. No file held
 * it; written from that caller, kind 1 only (ComposeBlockLambda, not built, passes other values).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jaldafen.data.model.VaultMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeIconLambda implements Function2 {
    public final VaultMode mode;
    public final byte kind;

    public ModeIconLambda(VaultMode mode, byte kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // 12: the modifier and the tint are left to their defaults.
            IconViews.icon(ModeIcons.iconFor(this.mode), null, null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
