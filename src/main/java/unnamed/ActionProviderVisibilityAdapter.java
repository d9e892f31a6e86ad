/*
 * Relays visibility changes from an ActionProvider to the owning menu. If host is set, the
 * MenuState of its owner is marked as changed and refreshed with true; while host is null, the
 * change is ignored.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityAdapter implements ActionProvider.VisibilityListener {
    public MenuVisibilityHook host;
    public final ActionProvider actionProvider;

    public ActionProviderVisibilityAdapter(MenuItemAdapter menuItem, ActionProvider actionProvider) {
        this.actionProvider = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean isVisible) {
        MenuVisibilityHook host = this.host;
        if (host != null) {
            MenuState menu = ((MenuItemEntry) host.owner).menu;
            menu.itemsChanged = true;
            menu.refresh(true);
        }
    }
}
