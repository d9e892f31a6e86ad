/*
 * Base for menu popups that measures list-adapter rows and routes item clicks back to the owning
 * menu. Subclasses supply the anchor, gravity, offsets, icon, title and dismiss handling, while
 * action-view expansion and collapse always return false here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class BaseMenuPopup implements ShowablePopup, PopupMenuPresenter, AdapterView.OnItemClickListener {
    public Rect epicenterBounds;

    public static int measureContentWidth(ListAdapter adapter, Context context, int maxWidth) {
        // Both specs use mode 0, which is UNSPECIFIED, so each row reports its natural width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        int widest = 0;
        int lastViewType = 0;
        FrameLayout layout = null;
        View view = null;
        for (int position = 0; position < count; position++) {
            int itemViewType = adapter.getItemViewType(position);
            // A row is reused as convertView only while the view type stays the same; a new type
            // makes getView build a fresh row. A single FrameLayout parent is created lazily and
            // shared by all rows.
            if (itemViewType != lastViewType) {
                view = null;
                lastViewType = itemViewType;
            }
            if (layout == null) {
                layout = new FrameLayout(context);
            }
            view = adapter.getView(position, view, layout);
            view.measure(widthSpec, heightSpec);
            int measuredWidth = view.getMeasuredWidth();
            // Stops at the first row that reaches maxWidth. For example, widths 80, 120 and 90
            // with maxWidth 100 return 100 at the second row, and an empty adapter returns 0.
            if (measuredWidth >= maxWidth) {
                return maxWidth;
            }
            if (measuredWidth > widest) {
                widest = measuredWidth;
            }
        }
        return widest;
    }

    @Override
    public final boolean collapseItemActionView(PopupMenuItem item) {
        return false;
    }

    @Override
    public final boolean expandItemActionView(PopupMenuItem item) {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuModel menu) {
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // A header-wrapped adapter is unwrapped to reach its menu, but the item is still taken
        // from the outer adapter by position. CascadingPopup instances pass 4, and all others pass
        // 0.
        Adapter adapter = (ListAdapter) parent.getAdapter();
        (adapter instanceof HeaderViewListAdapter ? (MenuListAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (MenuListAdapter) adapter).menu.performItemAction((MenuItem) adapter.getItem(position), this, !(this instanceof CascadingPopup) ? 0 : 4);
    }

    public void bindMenu(MenuModel menu) {
    }

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);
}
