/*
 * Shows a menu item's action view inside a Toolbar in place of the toolbar's usual children, and
 * restores those children when the item collapses. Expanding adds toolbar.u and the item's view,
 * tags the view with layout type 2, and moves every other child except toolbar.n into toolbar.R.
 * Collapsing removes both views and re-adds what R holds. expandedItem records the open item so
 * that ensureCollapsedIfHidden and initForMenu can close it when it leaves the menu or the menu is
 * replaced.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarActionPresenter implements MenuViewPresenter {
    /**
     * Null whenever no item is expanded. Set by expandItemActionView and cleared by
     * collapseItemActionView.
     */
    public MenuEntry expandedItem;
    public MenuModel menu;
    public final Toolbar toolbar;

    public ToolbarActionPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean collapseItemActionView(MenuEntry item) {
        Toolbar toolbar = this.toolbar;
        View view = toolbar.v;
        if (view instanceof CollapsibleView) {
            ((CollapsibleViewWrapper) (CollapsibleView) view).actionView.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.v);
        toolbar.removeView(toolbar.u);
        toolbar.v = null;
        ArrayList arrayList = toolbar.R;
        // R was filled from the last child backward, so walking it from its end restores the
        // original order. Children A, B, C are stored as C, B, A and re-added as A, B, C.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            toolbar.addView((View) arrayList.get(size));
        }
        arrayList.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        item.expanded = false;
        item.menu.onItemsChanged(false);
        toolbar.t();
        return true;
    }

    @Override
    public final void ensureCollapsedIfHidden() {
        // Collapses the expanded item only when it is no longer among the menu's items or the menu
        // is null. If the item is found, nothing changes.
        if (this.expandedItem != null) {
            MenuModel menuModel = this.menu;
            if (menuModel != null) {
                int size = menuModel.items.size();
                for (int i = 0; i < size; i++) {
                    if (this.menu.getItem(i) == this.expandedItem) {
                        return;
                    }
                }
            }
            collapseItemActionView(this.expandedItem);
        }
    }

    @Override
    public final boolean expandItemActionView(MenuEntry item) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        ViewParent parent = toolbar.u.getParent();
        // Detaches toolbar.u from any other parent first, because a view can have only one parent.
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.u);
            }
            toolbar.addView(toolbar.u);
        }
        View actionView = item.getActionView();
        toolbar.v = actionView;
        this.expandedItem = item;
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.v);
            }
            ToolbarLayoutParams layoutParams = Toolbar.h();
            // 112 is Android's vertical gravity mask and 8388611 is Gravity.START. The view keeps
            // the vertical gravity bits of toolbar.A and is placed at the start horizontally.
            layoutParams.gravity = (toolbar.A & 112) | 8388611;
            // Type 2 marks the views that the loop below keeps in the toolbar.
            layoutParams.type = 2;
            toolbar.v.setLayoutParams(layoutParams);
            toolbar.addView(toolbar.v);
        }
        // Walks backward so that removing a child does not shift the indexes still to be visited.
        for (int childCount = toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = toolbar.getChildAt(childCount);
            if (((ToolbarLayoutParams) childAt.getLayoutParams()).type != 2 && childAt != toolbar.n) {
                toolbar.removeViewAt(childCount);
                toolbar.R.add(childAt);
            }
        }
        toolbar.requestLayout();
        item.expanded = true;
        item.menu.onItemsChanged(false);
        View view = toolbar.v;
        if (view instanceof CollapsibleView) {
            ((CollapsibleViewWrapper) (CollapsibleView) view).actionView.onActionViewExpanded();
        }
        toolbar.t();
        return true;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuModel menuModel) {
        MenuEntry current;
        MenuModel previous = this.menu;
        // Closes an item left expanded on the old menu before the new menu is adopted.
        if (previous != null && (current = this.expandedItem) != null) {
            previous.collapseItemActionView(current);
        }
        this.menu = menuModel;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuModel subMenu) {
        return false;
    }

    @Override
    public final void updateMenuView(MenuModel menuModel, boolean z) {
    }
}
