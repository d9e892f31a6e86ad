/*
 * DeviceScreens.accountChipsBar's restart block (kind 0 after an empty chip list, 1 after the bar):
 * the bar drawn again with the same repository, view model and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountChipsBarAction implements Function2 {
    public final VaultActivityRepository repository;
    public final VaultViewModel viewModel;
    public final int changed;
    public final byte kind;

    public AccountChipsBarAction(VaultActivityRepository repository, VaultViewModel viewModel, int changed, byte kind) {
        this.repository = repository;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        DeviceScreens.accountChipsBar(this.repository, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
