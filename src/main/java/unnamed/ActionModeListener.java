/*
 * Callbacks keyed by a d76 item: menu selection returning boolean, and teardown.
 */
package unnamed;

import android.view.MenuItem;

public interface ActionModeListener {
    boolean onMenuItemSelected(d76 item, MenuItem menuItem);
    void onActionModeDestroyed(d76 item);
}
