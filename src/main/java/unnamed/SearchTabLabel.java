/*
 * Composable label content for one of four search tabs: tabIndex picks the title, and the label is
 * marked selected when the held tab matches that title's SearchTab value. Every branch casts the
 * three arguments to a ColumnScope, a Composer and a changed-flags integer. It then either draws
 * the subtitle or calls skipToGroupEnd when shouldExecute returns false.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SearchTabLabel implements Function3 {

    /**
     * 0 is Users, 1 Notes, 2 Hashtags, and any other value Links, as the switch in invoke maps it.
     */
    public final byte tabIndex;

    public final SearchTab tab;

    public SearchTabLabel(SearchTab searchTab, byte index) {
        this.tabIndex = index;
        this.tab = searchTab;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object integer) {
        boolean selected = true;
        Unit unit = Unit.INSTANCE;
        switch (tabIndex) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) object;
                // getClass() throws on a null scope before any drawing.
                columnScope.getClass();
                Composer composer = (Composer) object2;
                int i = (Integer) integer;
                // The first argument is false only when the bits masked by 17 equal exactly 16,
                // so flags 16 or 18 give false while 17 or 0 give true.
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // selected starts true, so the ternary yields true exactly when tab is USERS;
                    // the same pattern repeats in each other case.
                    ProfileSearchViewsKt.showSubtitle("Users", tab != SearchTab.USERS ? false : selected, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) object;
                columnScope.getClass();
                Composer composer = (Composer) object2;
                int i = (Integer) integer;
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    ProfileSearchViewsKt.showSubtitle("Notes", tab != SearchTab.NOTES ? false : selected, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ColumnScope columnScope = (ColumnScope) object;
                columnScope.getClass();
                Composer composer = (Composer) object2;
                int i = (Integer) integer;
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    ProfileSearchViewsKt.showSubtitle("Hashtags", tab != SearchTab.HASHTAGS ? false : selected, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) object;
                columnScope.getClass();
                Composer composer = (Composer) object2;
                int i = (Integer) integer;
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    ProfileSearchViewsKt.showSubtitle("Links", tab != SearchTab.LINKS ? false : selected, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
