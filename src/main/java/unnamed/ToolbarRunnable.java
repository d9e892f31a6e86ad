/*
 * Runs a one-shot action on a Toolbar. classId 0 collapses the toolbar's expanded action view, and
 * any other id calls toolbar.m().
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final byte classId;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, byte classId) {
        this.classId = classId;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        MenuItemImpl menuItemImpl;
        byte classId = this.classId;
        Toolbar toolbar = this.toolbar;
        switch (classId) {
            case 0:
                // Nothing happens when the toolbar has no action presenter or the presenter has no
                // expanded item.
                ToolbarActionPresenter toolbarActionPresenter = toolbar.b0;
                if (toolbarActionPresenter != null) {
                    menuItemImpl = toolbarActionPresenter.expandedItem;
                } else {
                    menuItemImpl = null;
                }
                if (menuItemImpl != null) {
                    menuItemImpl.collapseActionView();
                    break;
                }
                break;
            default:
                toolbar.m();
                break;
        }
    }
}
