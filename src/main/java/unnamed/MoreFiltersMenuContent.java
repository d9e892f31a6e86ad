/*
 * The content of the activity feed's "More filters" dropdown (ActivityFeedScreens.FilterMoreSection):
 * the item that shows or hides the secondary filters (MoreFiltersItems.moreFiltersItem, written
 * plainly), given whether they are shown, the toggle and the menu's open state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MoreFiltersMenuContent implements Function3 {
    public final boolean expanded;
    public final Function0 onToggle;
    public final MutableState menuOpen;

    public MoreFiltersMenuContent(boolean expanded, Function0 onToggle, MutableState menuOpen) {
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.menuOpen = menuOpen;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            MoreFiltersItems.moreFiltersItem(this.expanded, this.onToggle, this.menuOpen, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
