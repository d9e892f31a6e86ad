/*
 * The setup wizard's wallet step's owners (DeviceScreens.walletSetupStep): the column's vertical
 * arrangement, and the owner that its Save & Continue and Skip references name (advanceFromWallet
 * and skipWallet, which CommandRunner 28 and 29 run on the onboarding view model).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class SetupWizardActions {
    /** The wallet step's column: its rows from the top. */
    public static final Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();

    private SetupWizardActions() {
    }
}
