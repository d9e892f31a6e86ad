/*
 * The ListPanel composable (LambdaDispatcher2 3 restarts it): a panel titled "List".
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Draws the "List" panel inside a Compose restart group, skipping it when the composer allows, and
 * registers a lambda so the group can be recomposed later.
 */
public final class ListPanelKt {
    public static void ListPanel(int changed, Composer composer) {
        composer = composer.startRestartGroup(929831864);
        // With changed at 0 the panel is drawn only when the composer cannot skip.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            PanelTitle.panel("List", composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when nothing in the group needs a later recomposition, so
        // no lambda is registered then.
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher2(2, (byte) 3));
        }
    }
}
