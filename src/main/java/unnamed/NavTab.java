/*
 * One entry of the tab bar (NavTabsKt.TABS): the tab's route, its label and its icon, which TabRow
 * reads back to draw the tab and to tell which tab is selected. No file held it; it is written from
 * its callers in NavTabsKt.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class NavTab {
    public final Route2 route;
    public final String label;
    public final ImageVector icon;

    public NavTab(Route2 route, String label, ImageVector icon) {
        this.route = route;
        this.label = label;
        this.icon = icon;
    }
}
