/*
 * The StatusPanel composable (LambdaDispatcher2 4 restarts it): a panel titled "Status".
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class StatusPanelKt {
    public static void StatusPanel(int changed, Composer composer) {
        // Opens a restart group under a fixed key, so recomposition can find this call's slot
        // again.
        composer = composer.startRestartGroup(1276606140);
        // With no parameters, the panel is drawn only when the flag word is nonzero or the
        // composer cannot skip; otherwise its earlier output stays.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            PanelTitle.panel("Status", composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The scope is null when nothing in the group can invalidate it, so no restart block is
        // needed.
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher2(2, (byte) 4));
        }
    }
}
