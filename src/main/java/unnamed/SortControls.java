/*
 * The sort chip of the follow-list screen, for GlanceAppWidgetSupport.followListScreen, which
 * passes its composer: FollowListControls.sortChip draws it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class SortControls {
    private SortControls() {
    }

    public static void sortChip(FollowSort sort, Function1 onToggle, Composer composer, int changed) {
        FollowListControls.sortChip(sort, onToggle, composer, changed);
    }
}
