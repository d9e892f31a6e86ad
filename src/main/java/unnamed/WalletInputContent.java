/*
 * DeviceScreens.walletSetupStep's section content (kind 1): the wallet input (WalletInput) over
 * the onboarding view model, the keyboard controller and the wallet text's state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Redraws the wallet step's connection-string field when Compose runs this section content. The
 * view model, keyboard controller and wallet-text state captured at construction go to
 * walletInput, and the kind byte is only stored.
 */
public final class WalletInputContent implements Function2 {
    public final OnboardingViewModel viewModel;
    public final SoftwareKeyboardController keyboard;
    public final State walletState;
    public final byte kind;

    public WalletInputContent(OnboardingViewModel viewModel, SoftwareKeyboardController keyboard, State walletState, byte kind) {
        this.viewModel = viewModel;
        this.keyboard = keyboard;
        this.walletState = walletState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Low bits equal to 2 mean no argument changed, so the Composer may skip this call
        // depending on its own skipping state.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Passing 0 leaves walletInput to compare its own arguments.
            WalletInput.walletInput(this.viewModel, this.keyboard, this.walletState, composer, 0);
        } else {
            // A skip keeps the field drawn last time in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
