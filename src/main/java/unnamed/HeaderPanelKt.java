/*
 * The HeaderPanel composable (LambdaDispatcher2 8 restarts it): a panel titled "Header".
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class HeaderPanelKt {
    public static void HeaderPanel(int changed, Composer composer) {
        composer = composer.startRestartGroup(1244405255);
        // With no changed flags the composer may skip the body and jump to the group's end instead
        // of drawing the panel again.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            PanelTitle.panel("Header", composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A scope comes back only when the group needs one to recompose; passing it
        // LambdaDispatcher2 kind 8 lets that recomposition rerun the panel.
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher2(2, (byte) 8));
        }
    }
}
