/*
 * Searches a view tree for a view that has unhandled-key listeners attached. Only views registered
 * as keys in viewListeners are examined. Children are searched from last to first, and a non-null
 * child result returns at once. Otherwise the view's own listener list, stored under the
 * tag_unhandled_key_listeners tag, is checked.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.jaldafen.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    public static final ArrayList instances = new ArrayList();
    public WeakHashMap viewListeners;
    public SparseArray keyListeners;
    public WeakReference hostRef;

    public final View findUnhandledTarget(View targetView) {
        WeakHashMap weakHashMap = this.viewListeners;
        // A view missing from viewListeners, or a null map, skips the whole search and yields
        // null.
        if (weakHashMap != null && weakHashMap.containsKey(targetView)) {
            if (targetView instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) targetView;
                // Iterating from the highest index visits the children added last first.
                for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                    View unhandledTarget = findUnhandledTarget(viewGroup.getChildAt(childCount));
                    if (unhandledTarget != null) {
                        return unhandledTarget;
                    }
                }
            }
            ArrayList arrayList = (ArrayList) targetView.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null) {
                int last = arrayList.size() - 1;
                // Only the most recently added listener is touched; an empty list is skipped.
                if (last >= 0) {
                    arrayList.get(last).getClass();
                    UnhandledKeySupport.onListenerFound();
                }
            }
        }
        return null;
    }
}
