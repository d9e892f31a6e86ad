/*
 * Holds static helpers around Android views. a gets the shared cva for the view supplied by the
 * composer, remembers a bt8 tied to that holder and view, and passes both to q08.j. b walks up the
 * view tree looking for a saved state registry owner tag, and c hands out one cva per view.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.jaldafen.app.R;

import java.util.WeakHashMap;

public abstract class boa {
    public static cva a(ax3 ax) {
        View view = (View) ax.j(hk.f);
        cva holder = c(view);
        boolean changed = ax.h(holder) | ax.h(view);
        Object o = ax.O();
        // The bt8 is rebuilt when the holder or view differs from the remembered one, or when the
        // slot is still empty (ib1.a).
        if (changed || o == ib1.a) {
            o = new bt8(holder, view, (byte) 26);
            ax.l0(o);
        }
        q08.j(holder, (ov3) o, ax);
        return holder;
    }

    public static final sj8 b(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            sj8 owner;
            if (tag instanceof sj8) {
                owner = (sj8) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = zna.a(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            // The walk stops at the first parent that is not a View, so b returns null if no view
            // up to the root carries the tag.
            view = null;
        }
        return null;
    }

    public static cva c(View view) {
        WeakHashMap w = cva.w;
        cva holder;
        // The lookup and insert run under the lock on the shared WeakHashMap, so concurrent
        // callers for the same view get a single cva.
        synchronized (w) {
            Object o = w.get(view);
            if (o == null) {
                o = new cva(view);
                w.put(view, o);
            }
            holder = (cva) o;
        }
        return holder;
    }

    public static aba d(int i, String s) {
        // The int argument is ignored; the result always pairs s with a wo4 of four zeros.
        return new aba(new wo4(0, 0, 0, 0), s);
    }
}
