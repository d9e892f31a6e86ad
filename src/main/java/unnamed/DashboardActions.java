/*
 * The owner that the account chip bar's pick callback names (DeviceScreens.accountChipsBar binds
 * pickPageChip through CallableDispatcher 26): a chip picked on the vault's pages narrows them to
 * its accounts, as CallableDispatcher 26 does.
 */
package unnamed;

import com.jaldafen.data.model.VaultAccountChip;

public final class DashboardActions {
    private DashboardActions() {
    }

    public static void pickPageChip(VaultViewModel viewModel, VaultAccountChip chip) {
        new CallableDispatcher(1, viewModel, DashboardActions.class, "pickPageChip",
                "pickPageChip(Lcom/jaldafen/ui/screens/dashboard/DashboardViewModel;Lcom/jaldafen/data/model/VaultAccountChip;)V",
                1, (byte) 26).invoke(chip);
    }
}
