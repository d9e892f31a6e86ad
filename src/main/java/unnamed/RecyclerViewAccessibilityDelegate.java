/*
 * Bridges accessibility for the given RecyclerView. Events and node info are passed to its layout
 * manager, and scroll actions move the list by about one visible page. Each path adds nothing
 * while recyclerView.I() is true or the layout manager is null.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAccessibilityDelegate extends b5 {
    public final RecyclerView recyclerView;
    public final a78 itemDelegate;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.itemDelegate = new a78(this);
    }

    @Override
    public final void c(View host, AccessibilityEvent event) {
        super.c(host, event);
        // Events are forwarded only when the host itself is a RecyclerView. I() is checked on the
        // stored recyclerView, but the layout manager is taken from the host.
        if (host instanceof RecyclerView && !recyclerView.I()) {
            RecyclerView rv = (RecyclerView) host;
            n68 layoutManager = rv.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.N(event);
            }
        }
    }

    @Override
    public final void d(View host, p5 info) {
        n.onInitializeAccessibilityNodeInfo(host, info.a);
        RecyclerView rv = recyclerView;
        if (!rv.I() && rv.getLayoutManager() != null) {
            n68 layoutManager = rv.getLayoutManager();
            RecyclerView owner = layoutManager.b;
            layoutManager.O(owner.p, owner.q0, info);
        }
    }

    @Override
    public final boolean g(View host, int action, Bundle args) {
        // A base-class handler wins; the scroll logic runs only for actions it did not handle.
        if (super.g(host, action, args)) {
            return true;
        }
        RecyclerView rv = recyclerView;
        if (!rv.I()) {
            if (rv.getLayoutManager() != null) {
                n68 manager = rv.getLayoutManager();
                y32 recycler = manager.b.p;
                // Starts from the layout manager's stored sizes, which the visible rectangle
                // replaces when the check below passes.
                int height = manager.n;
                int width = manager.m;
                Rect visibleBounds = new Rect();
                // Prefer the on-screen size when the view is not transformed
                if (manager.b.getMatrix().isIdentity() && manager.b.getGlobalVisibleRect(visibleBounds)) {
                    height = visibleBounds.height();
                    width = visibleBounds.width();
                }
                int dy;
                int dx;
                // 4096 is ACTION_SCROLL_FORWARD and 8192 is ACTION_SCROLL_BACKWARD. Any other
                // action gives zero offsets and returns false.
                if (action == 4096) {
                    if (manager.b.canScrollVertically(1)) {
                        // The page distance is the size minus A() and x(). Example: height 1000,
                        // A() 20 and x() 30 give dy 950 forward, and the backward branch negates
                        // it to -950.
                        dy = height - manager.A() - manager.x();
                    } else {
                        dy = 0;
                    }
                    if (manager.b.canScrollHorizontally(1)) {
                        dx = width - manager.y() - manager.z();
                    } else {
                        dx = 0;
                    }
                } else if (action != 8192) {
                    dy = 0;
                    dx = dy;
                } else {
                    if (manager.b.canScrollVertically(-1)) {
                        dy = -(height - manager.A() - manager.x());
                    } else {
                        dy = 0;
                    }
                    if (manager.b.canScrollHorizontally(-1)) {
                        dx = -(width - manager.y() - manager.z());
                    } else {
                        dx = 0;
                    }
                }
                // When neither direction can scroll, no scroll is requested and the action reports
                // false.
                if (dy != 0 || dx != 0) {
                    manager.b.Y(dx, dy, true);
                    return true;
                }
            }
        }
        return false;
    }
}
