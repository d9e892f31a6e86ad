/*
 * Declares the callbacks a view implements to lay out a child and to start, accept, pre-handle and
 * stop nested scrolls.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ScrollingChildCallbacks {
   void onLayoutChild(ViewGroup parent, int flags, int left, int top, int right, int bottom);

   void onNestedPreScroll(int dx, int dy, int type, int[] consumed);

   boolean onStartNestedScroll(View child, View target, int axes, int type);

   void onNestedScrollAccepted(View child, View target, int axes, int type);

   void onStopNestedScroll(View target, int type);
}
