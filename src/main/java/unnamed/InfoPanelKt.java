/*
 * The InfoPanel composable (LambdaDispatcher2 24 restarts it): a panel titled "Info".
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class InfoPanelKt {
    public static void InfoPanel(int changed, Composer composer) {
        composer = composer.startRestartGroup(587201811);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            PanelTitle.panel("Info", composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher2(2, (byte) 24));
        }
    }
}
