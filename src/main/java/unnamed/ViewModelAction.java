/*
 * No-argument action that sets one view-model flag picked by the kind byte. Kinds 0 and 1 set the
 * section expanded or collapsed. Kinds 2 to 7 are the wallet backup section's buttons
 * (NwcSettingsScreens.WalletBackupSection): 2 and 3 "Check again" (Unknown, Empty) check the
 * backup quietly, 4 "Load with signer" and 5 "Try again" (NeedsSigner, Unreadable) check it with
 * the signer asked; 6 "Remove from my account" clears it, and any other value ("Save this wallet
 * instead") saves the configured wallet, as the section's switch does through setSaveToAccount.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final byte kind;
    public final NwcSettingsViewModel viewModel;

    public ViewModelAction(NwcSettingsViewModel nwcSettingsViewModel, byte b) {
        this.kind = b;
        this.viewModel = nwcSettingsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.setSectionExpanded(true);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setSectionExpanded(false);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.checkBackup(false);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.checkBackup(false);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.checkBackup(true);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.checkBackup(true);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.setSaveToAccount(false);
                return Unit.INSTANCE;
            // Reached for kind 7 or above, or for a negative kind, and saves the wallet.
            default:
                this.viewModel.setSaveToAccount(true);
                return Unit.INSTANCE;
        }
    }
}
