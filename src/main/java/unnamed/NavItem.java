/*
 * One entry of the vault switcher's overlay list (VaultDashboardLambda's drawer kind builds one per
 * mode, one for the messages and one for the dashboard; NavigationList.item draws it): its icon,
 * label, whether it is the page shown, whether it has new items, and a badge text (null: none).
 * No file held it; written from those callers. The constructor takes what they pass: the fifth
 * and sixth values are null in every call and no file shows what they hold; the last int is the
 * defaults mask of the call, whose defaulted values are the ones passed (false and null).
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class NavItem {
    public final ImageVector icon;
    public final String label;
    public final boolean selected;
    public final boolean marked;
    public final String badge;

    public NavItem(ImageVector icon, String label, boolean selected, boolean marked, Object fifth, Object sixth, String badge, int defaults) {
        this.icon = icon;
        this.label = label;
        this.selected = selected;
        this.marked = marked;
        this.badge = badge;
    }
}
