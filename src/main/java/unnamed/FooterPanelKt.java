/*
 * The FooterPanel composable (LambdaDispatcher2 9 restarts it): a panel titled "Footer".
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Draws a panel titled "Footer" inside a restartable Compose group, skips the drawing when the
 * composer allows it, and registers a restart so that recomposition can run the panel again.
 */
public final class FooterPanelKt {
    public static void FooterPanel(int changed, Composer composer) {
        composer = composer.startRestartGroup(877190972);
        // With changed at zero, the composer may skip the body, and the panel from the previous
        // composition stays on screen.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            PanelTitle.panel("Footer", composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher2(2, (byte) 9));
        }
    }
}
