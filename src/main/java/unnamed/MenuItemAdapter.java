/*
 * Adapts a menu's items to list rows and leaves out the item that matches the menu's expandedItem.
 * checkedPosition holds that item's index in visibleItems, or -1 when there is none. getCount
 * subtracts one for it, and getItem shifts later positions past it. Because of this,
 * updateCheckedPosition must run whenever the items change, which happens in the constructor and
 * in notifyDataSetChanged. getView inflates or reuses a row, turns on a group divider when the
 * group id differs from the previous row's, and binds the item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public boolean forceShowIcon;
    public final LayoutInflater inflater;
    public final Item menu;
    public final int itemLayoutRes;
    public final boolean overflowOnly;
    /**
     * -1 means no item is left out; otherwise this is the index in visibleItems of the menu's
     * expandedItem.
     */
    public int checkedPosition = -1;

    public MenuItemAdapter(Item menu, LayoutInflater inflater, boolean overflowOnly, int itemLayoutRes) {
        this.overflowOnly = overflowOnly;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        updateCheckedPosition();
    }

    public final void updateCheckedPosition() {
        Item item = this.menu;
        MenuItemImpl menuItemImpl = item.expandedItem;
        // Items are matched by identity. With no expanded item, or none found among the visible
        // items, control falls through and the position resets to -1.
        if (menuItemImpl != null) {
            item.refreshItems();
            ArrayList<MenuItemImpl> items = item.visibleItems;
            int count = items.size();
            for (int i = 0; i < count; i++) {
                if (items.get(i) == menuItemImpl) {
                    this.checkedPosition = i;
                    return;
                }
            }
        }
        this.checkedPosition = -1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        // Ids are just adapter positions, so they shift when the left-out item changes.
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        int divider;
        if (view == null) {
            view = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        int groupId = getItem(position).mGroup;
        int previous = position - 1;
        // The first row is compared with its own group, so it never gets a divider.
        int previousGroupId = previous >= 0 ? getItem(previous).mGroup : groupId;
        ListMenuItemView listMenuItemView = (ListMenuItemView) view;
        if (!this.menu.isGroupDividerEnabled() || groupId == previousGroupId) {
            divider = 0;
        } else {
            divider = 1;
        }
        listMenuItemView.setGroupDividerEnabled(divider != 0);
        ItemView itemView = (ItemView) view;
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        itemView.a(getItem(position));
        return view;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // The left-out position is recomputed before listeners are told, so the counts and items
        // they read already reflect it.
        updateCheckedPosition();
        super.notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        int count;
        Item item = this.menu;
        if (this.overflowOnly) {
            item.refreshItems();
            count = item.visibleItems.size();
        } else {
            count = item.getItems().size();
        }
        // Example: with 5 items and the one at index 2 left out, this returns 4, and getItem(2)
        // then returns items.get(3).
        if (this.checkedPosition < 0) {
            return count;
        }
        return count - 1;
    }

    // Positions at or after the checked item are shifted by one, since that item is left out.
    @Override // android.widget.Adapter
    public final MenuItemImpl getItem(int position) {
        ArrayList items;
        Item item = this.menu;
        if (this.overflowOnly) {
            item.refreshItems();
            items = item.visibleItems;
        } else {
            items = item.getItems();
        }
        int checked = this.checkedPosition;
        if (checked >= 0 && position >= checked) {
            position++;
        }
        return (MenuItemImpl) items.get(position);
    }
}
