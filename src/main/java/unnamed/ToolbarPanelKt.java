/*
 * The toolbar's two action panels that LambdaDispatcher2 19 and 21 restart: LeadingActions and
 * TrailingActions, each a panel titled with what it holds, as the other restarted panels are.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ToolbarPanelKt {
    public static void LeadingActions(int changed, Composer composer) {
        composer = composer.startRestartGroup(-1538043911);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            PanelTitle.panel("Leading actions", composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher2(2, (byte) 19));
        }
    }

    public static void TrailingActions(int changed, Composer composer) {
        composer = composer.startRestartGroup(1730215634);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            PanelTitle.panel("Trailing actions", composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher2(2, (byte) 21));
        }
    }
}
