/*
 * A q76 popup in the action-overflow menu style, with two kinds chosen by constructor: kind 0 for
 * an sd9 submenu and kind 1 for an Item menu. Both constructors register the presenter's J on the
 * popup when one already exists. c clears the presenter field that belongs to its kind before the
 * base cleanup runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.jaldafen.app.R;

public final class OverflowMenuPopup extends q76 {
    public final byte kind;
    public final g9 owner;

    public OverflowMenuPopup(g9 presenter, Context context, sd9 subMenu, View view) {
        super(context, subMenu, view, false, R.attr.actionOverflowMenuStyle, 0);
        kind = 0;
        this.owner = presenter;
        // When bit 32 of subMenu.A.x is clear, the popup anchors to presenter.v, or to presenter.u
        // if v is null.
        if ((subMenu.A.x & 32) != 32) {
            View anchor = presenter.v;
            e = anchor == null ? (View) presenter.u : anchor;
        }
        // Stores presenter.J in h and also hands it to any existing popup, so both places hold the
        // same callback.
        CanvasDrawer callback = (CanvasDrawer) (h = presenter.J);
        y76 popup = this.i;
        if (popup != null) {
            popup.f(callback);
        }
    }

    @Override
    public final void c() {
        switch (kind) {
            case 0:
                this.owner.G = null;
                super.c();
                return;
            default:
                // Kind 1 first calls c(true) on the presenter's p, if it is set, and then clears
                // F.
                Item menu = this.owner.p;
                if (menu != null) {
                    menu.c(true);
                }
                this.owner.F = null;
                super.c();
                return;
        }
    }

    public OverflowMenuPopup(g9 presenter, Context context, Item menu, View view) {
        super(context, menu, view, true, R.attr.actionOverflowMenuStyle, 0);
        kind = 1;
        this.owner = presenter;
        f = 8388613;
        CanvasDrawer callback = (CanvasDrawer) (h = presenter.J);
        y76 popup = this.i;
        if (popup != null) {
            popup.f(callback);
        }
    }
}
