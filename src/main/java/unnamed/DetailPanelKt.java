/*
 * The DetailPanel composable (LambdaDispatcher2 2 restarts it): a panel titled "Details".
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Draws the titled Details panel, skipping it when nothing changed, and registers a restart so
 * Compose can redraw it.
 */
public final class DetailPanelKt {
    public static void DetailPanel(int changed, Composer composer) {
        composer = composer.startRestartGroup(279053367);
        // A changed value of 0 lets the runtime skip the body and keep the last drawing.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            PanelTitle.panel("Details", composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher2(2, (byte) 2));
        }
    }
}
