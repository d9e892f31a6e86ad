/*
 * Keeps the framework's own child handling idle: with a child count of zero the built-in measure,
 * layout and draw passes visit no children, and layout requests stop here instead of travelling up
 * the view tree.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

// A ViewGroup that reports no children, measures to zero and ignores layout requests; children are
// drawn only through drawChild.
public abstract class EmptyViewGroup extends ViewGroup {
    public EmptyViewGroup(Context context) {
        super(context);
    }

    /**
     * The canvas must be a CanvasAdapter; its nativeCanvas is what ViewGroup.drawChild receives.
     */
    public final void drawChild(DrawingCanvas canvas, View view, long drawingTime) {
        Canvas placeholder = CanvasDefaults.placeholder;
        super.drawChild(((CanvasAdapter) canvas).nativeCanvas, view, drawingTime);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Returning null ends the invalidation walk up the parents.
        return null;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
