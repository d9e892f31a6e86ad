/*
 * The SidePanel composable (LambdaDispatcher2 16 restarts it): a panel titled "Side panel".
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * SidePanel draws the "Side panel" title in a restart group and registers LambdaDispatcher2 kind
 * 16 so recomposition calls it again.
 */
public final class SidePanelKt {
    public static void SidePanel(int changed, Composer composer) {
        composer = composer.startRestartGroup(1841642016);
        // A changed of 0 lets the composer skip the title.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            PanelTitle.panel("Side panel", composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher2(2, (byte) 16));
        }
    }
}
