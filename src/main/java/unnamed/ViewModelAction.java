/*
 * No-argument action that sets one view-model flag picked by the kind byte. Kinds 0 and 1 set the
 * section expanded or collapsed, 2 and 3 hide the dialog, and 4 and 5 show it. Kind 6 disables
 * confirm, and any other value enables it.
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
                this.viewModel.setDialogVisible(false);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.setDialogVisible(false);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.setDialogVisible(true);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.setDialogVisible(true);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.setConfirmEnabled(false);
                return Unit.INSTANCE;
            // Reached for kind 7 or above, or for a negative kind, and enables confirm.
            default:
                this.viewModel.setConfirmEnabled(true);
                return Unit.INSTANCE;
        }
    }
}
