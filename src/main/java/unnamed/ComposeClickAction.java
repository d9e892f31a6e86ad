/*
 * The main screen's tab pick (kind 4, the tab bar's onTabSelected): the picked tab's route goes to
 * MainScreenKt.navigateToTab on the router. No file held it; it is written from its caller,
 * MainScreenKt.AppContent, which also hands it the screen's TapDetector and the vault-mode state;
 * what a triple tap on a tab does is in no file, so neither is read yet.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeClickAction implements Function1 {
    public final TapDetector tapDetector;
    public final NavHostController router;
    public final State vaultModeState;
    public final byte kind;

    public ComposeClickAction(TapDetector tapDetector, NavHostController router, State vaultModeState, byte kind) {
        this.tapDetector = tapDetector;
        this.router = router;
        this.vaultModeState = vaultModeState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object route) {
        if (this.kind != 4) {
            throw new IllegalStateException("ComposeClickAction kind " + this.kind);
        }
        MainScreenKt.navigateToTab(this.router, (String) route);
        return Unit.INSTANCE;
    }
}
