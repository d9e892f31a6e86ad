/*
 * Static helpers. One finds the nearest ViewModelStoreOwner by walking up the view hierarchy and
 * reading the view-tree owner tag on each view. The other joins strings with '+' separators.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.jaldafen.app.R;

public abstract class ViewModelStoreLookup {
    public static final int NINE = 9;
    public static final int SIX = 6;
    public static final int TEN = 10;
    public static final int FIVE = 5;
    public static final int FIFTEEN = 15;

    /** Walks up the view tree and returns the first ViewModelStoreOwner tagged on a view, or null. */
    public static final ViewModelStoreOwner findViewTreeOwner(View view) {
        // A null starting view throws NullPointerException, so the loop's null test only ends the
        // walk above the root.
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            ViewModelStoreOwner viewModelStoreOwner = tag instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) tag : null;
            if (viewModelStoreOwner != null) {
                return viewModelStoreOwner;
            }
            // A parent that is not a View, such as the one above the root view, ends the walk and
            // the method returns null.
            ViewParent parent = ViewParents.parentOf(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static final void appendWithPlus(StringBuilder sb, String str) {
        // No separator goes before the first item: appending "a" and then "b" to an empty builder
        // gives "a+b".
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(str);
    }
}
