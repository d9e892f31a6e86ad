/*
 * The OverviewPanel composable (LambdaDispatcher2 22 restarts it): a panel titled "Overview".
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class OverviewPanelKt {
    public static void OverviewPanel(int changed, Composer composer) {
        composer = composer.startRestartGroup(1408018554);
        // The title is composed when changed is nonzero or the composer cannot skip; otherwise the
        // group's earlier output stays.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            PanelTitle.panel("Overview", composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means nothing here can ask for recomposition; otherwise LambdaDispatcher2
        // kind 22 restarts the panel.
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher2(2, (byte) 22));
        }
    }
}
