/*
 * Lists the presenter's menu items but hides the one equal to the builder's v item.
 * updateSelectedIndex calls i() and then finds that item's position in list j. getCount and
 * getItem skip over that position. notifyDataSetChanged refreshes the index before notifying,
 * which keeps the count and the items in step. Rows reuse convertView or inflate
 * abc_list_menu_item_layout through the presenter's o, then fill it through z76.a.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jaldafen.app.R;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public final wb5 presenter;
    /**
     * A value of -1 means no item is hidden, which is also the result when v is null or not found
     * in j.
     */
    public int selectedIndex = -1;

    public MenuItemAdapter(wb5 menuPresenter) {
        super();
        this.presenter = menuPresenter;
        updateSelectedIndex();
    }

    public final void updateSelectedIndex() {
        int i;
        Item menuBuilder = this.presenter.p;
        i76 menuItemImpl = menuBuilder.v;
        if (menuItemImpl != null) {
            menuBuilder.i();
            ArrayList arrayList = menuBuilder.j;
            int size = arrayList.size();
            for (i = 0; i < size; i++) {
                if (((i76) arrayList.get(i)) == menuItemImpl) {
                    selectedIndex = i;
                    return;
                }
            }
        }
        selectedIndex = -1;
    }

    @Override
    public final i76 getItem(int i) {
        wb5 menuPresenter = this.presenter;
        menuPresenter.p.i();
        ArrayList arrayList = menuPresenter.p.j;
        int i2 = this.selectedIndex;
        // Positions at or past the hidden one shift up by one. For example, with index 2 hidden,
        // position 2 returns list item 3.
        if (i2 >= 0 && i >= i2) {
            i++;
        }
        return (i76) arrayList.get(i);
    }

    @Override
    public final int getCount() {
        wb5 menuPresenter = this.presenter;
        menuPresenter.p.i();
        int size = menuPresenter.p.j.size();
        int i = this.selectedIndex;
        if (i >= 0) {
            // The count is one less than the list size because the hidden item is skipped.
            return size - 1;
        }
        return size;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view2 = convertView;
        if (view2 == null) {
            view2 = this.presenter.o.inflate(R.layout.abc_list_menu_item_layout, parent, false);
        }
        ((z76) view2).a(getItem(position));
        return view2;
    }

    @Override
    public final void notifyDataSetChanged() {
        updateSelectedIndex();
        super.notifyDataSetChanged();
    }
}
