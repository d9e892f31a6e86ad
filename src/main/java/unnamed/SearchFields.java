/*
 * The search field of the follow-list screen, for GlanceAppWidgetSupport.followListScreen, which
 * passes its composer: FollowListControls.searchField draws it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class SearchFields {
    private SearchFields() {
    }

    public static void searchField(String query, String placeholder, Function1 onQueryChange, Composer composer, int changed) {
        FollowListControls.searchField(query, placeholder, onQueryChange, composer, changed);
    }
}
