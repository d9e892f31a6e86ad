/*
 * The SummaryPanel composable (LambdaDispatcher2 1 restarts it): a panel titled "Summary".
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class SummaryPanelKt {
    public static void SummaryPanel(int changed, Composer composer) {
        composer = composer.startRestartGroup(427772042);
        // A nonzero changed word means the caller changed something, so the body runs; bit 0 is
        // passed on as the flag that forces it to run.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            PanelTitle.panel("Summary", composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when the group needs no restart, and then no restart block
        // is registered.
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher2(2, (byte) 1));
        }
    }
}
