/*
 * DeviceScreens.walletSetupStep's restart block: the wallet step drawn again with the same view
 * model and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Redraws the wallet setup step when its recompose scope restarts, by calling walletSetupStep
 * again with the captured view model and change flags; the kind byte is only stored.
 */
public final class WalletSetupAction implements Function2 {
    public final OnboardingViewModel viewModel;
    public final int changed;
    public final byte kind;

    public WalletSetupAction(OnboardingViewModel viewModel, int changed, byte kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 1 makes the restarted call run rather than skip; the second argument is
        // ignored.
        DeviceScreens.walletSetupStep(this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
