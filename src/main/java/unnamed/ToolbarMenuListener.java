/*
 * Listens to a Toolbar's menu builder. Item selections are never consumed here. On a menu mode
 * change, every registered menu provider is asked to prepare its menu, unless the overflow menu is
 * showing.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ToolbarMenuListener implements MenuCallbacks, MenuBuilderCallback {
    public final Toolbar toolbar;

    public ToolbarMenuListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        Toolbar toolbar = this.toolbar;
        ActionMenuPresenter presenter = toolbar.mMenuView.mPresenter;
        // A null presenter counts as no overflow showing.
        if (presenter != null && presenter.isOverflowMenuShowing()) {
            return;
        }
        // mMenuProviders is a CopyOnWriteArrayList, so providers added or removed during
        // prepareMenu do not disturb this loop.
        for (ValueHolder3 provider : (CopyOnWriteArrayList<ValueHolder3>) toolbar.mMenuHostHelper.mMenuProviders) {
            provider.value.prepareMenu();
        }
    }
}
