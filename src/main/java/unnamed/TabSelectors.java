/*
 * The Following/Followers tabs of the follow-list screen, for
 * GlanceAppWidgetSupport.followListScreen, which passes its composer: FollowListControls.followTabs
 * draws it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class TabSelectors {
    private TabSelectors() {
    }

    public static void followTabs(FollowTab shown, String followingLabel, String followersLabel, Function1 onSelect, Composer composer, int changed) {
        FollowListControls.followTabs(shown, followingLabel, followersLabel, onSelect, composer, changed);
    }
}
