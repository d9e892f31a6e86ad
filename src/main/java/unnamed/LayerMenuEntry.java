/*
 * One entry of the trust web's layer menu (RelayListSection kind 6; another class than the side
 * menu's MenuEntry): its icon, title, whether it is the current one, whether it is disabled, a
 * trailing icon, the count text under the title ("12 people") and a badge. The last argument's
 * set bits take the defaults: bit 2 not current, 3 enabled, 4 no trailing icon, 5 no count, 6 no badge.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class LayerMenuEntry {
    public final ImageVector icon;
    public final String title;
    public final boolean selected;
    public final boolean disabled;
    public final ImageVector trailingIcon;
    public final String count;
    public final String badge;

    public LayerMenuEntry(ImageVector icon, String title, boolean selected, boolean disabled, ImageVector trailingIcon, String count, String badge, int defaults) {
        this.icon = icon;
        this.title = title;
        this.selected = (defaults & 4) == 0 && selected;
        this.disabled = (defaults & 8) == 0 && disabled;
        this.trailingIcon = (defaults & 16) == 0 ? trailingIcon : null;
        this.count = (defaults & 32) == 0 ? count : null;
        this.badge = (defaults & 64) == 0 ? badge : null;
    }
}
