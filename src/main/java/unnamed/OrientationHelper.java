/*
 * Gives layout code one-axis measurements from a layout manager, so callers ask for start, end and
 * size without branching on direction. Orientation 0 uses the left and right edges, widths and
 * horizontal fields; any other byte uses top, bottom, heights and vertical fields. Decorated
 * values add the insets stored in the layout params field b, and the WithMargin and Measurement
 * variants also add margins.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class OrientationHelper {
    public final LayoutManager layoutManager;
    public int cachedValue;
    public final byte orientation;
    /**
     * Shared scratch rectangle; each getDecoratedStart or getDecoratedEnd call overwrites it
     * before reading one edge.
     */
    public final Rect tmpRect = new Rect();

    public OrientationHelper(LayoutManager lm, byte orientation) {
        this.orientation = orientation;
        cachedValue = Integer.MIN_VALUE;
        layoutManager = lm;
    }

    /**
     * Only 0 and 1 are accepted; any other value calls Failures.fail and returns null if that call
     * returns.
     */
    public static OrientationHelper create(LayoutManager layoutManager, int orientation) {
        if (orientation == 0) {
            return new OrientationHelper(layoutManager, (byte) 0);
        }
        if (orientation == 1) {
            return new OrientationHelper(layoutManager, (byte) 1);
        }
        Failures.fail("invalid orientation");
        return null;
    }

    public final int getDecoratedEndWithMargin(View view) {
        switch (orientation) {
            case 0: {
                LayoutParams lp = (LayoutParams) view.getLayoutParams();
                // End edge plus decoration inset plus margin: right 300, inset 4 and margin 8 give
                // 312.
                return view.getRight() + ((LayoutParams) view.getLayoutParams()).b.right + lp.rightMargin;
            }
            default: {
                LayoutParams lp = (LayoutParams) view.getLayoutParams();
                return view.getBottom() + ((LayoutParams) view.getLayoutParams()).b.bottom + lp.bottomMargin;
            }
        }
    }

    public final int getDecoratedMeasurement(View view) {
        switch (orientation) {
            case 0: {
                LayoutParams lp = (LayoutParams) view.getLayoutParams();
                Rect decorInsets = ((LayoutParams) view.getLayoutParams()).b;
                // Full space a child takes along the axis: width 100, insets 2 and 2, margins 8
                // and 8 give 120.
                int decoratedWidth = view.getMeasuredWidth() + decorInsets.left + decorInsets.right;
                return decoratedWidth + lp.leftMargin + lp.rightMargin;
            }
            default: {
                LayoutParams lp = (LayoutParams) view.getLayoutParams();
                Rect decorInsets = ((LayoutParams) view.getLayoutParams()).b;
                int decoratedHeight = view.getMeasuredHeight() + decorInsets.top + decorInsets.bottom;
                return decoratedHeight + lp.topMargin + lp.bottomMargin;
            }
        }
    }

    /**
     * Same sum on the cross axis, so orientation 0 returns the height-based value here.
     */
    public final int getDecoratedMeasurementInOther(View view) {
        switch (orientation) {
            case 0: {
                LayoutParams lp = (LayoutParams) view.getLayoutParams();
                Rect decorInsets = ((LayoutParams) view.getLayoutParams()).b;
                int decoratedHeight = view.getMeasuredHeight() + decorInsets.top + decorInsets.bottom;
                return decoratedHeight + lp.topMargin + lp.bottomMargin;
            }
            default: {
                LayoutParams lp = (LayoutParams) view.getLayoutParams();
                Rect decorInsets = ((LayoutParams) view.getLayoutParams()).b;
                int decoratedWidth = view.getMeasuredWidth() + decorInsets.left + decorInsets.right;
                return decoratedWidth + lp.leftMargin + lp.rightMargin;
            }
        }
    }

    public final int getDecoratedStartWithMargin(View view) {
        switch (orientation) {
            case 0: {
                LayoutParams lp = (LayoutParams) view.getLayoutParams();
                // Start edge minus inset minus margin: left 50, inset 4 and margin 8 give 38.
                return (view.getLeft() - ((LayoutParams) view.getLayoutParams()).b.left) - lp.leftMargin;
            }
            default: {
                LayoutParams lp = (LayoutParams) view.getLayoutParams();
                return (view.getTop() - ((LayoutParams) view.getLayoutParams()).b.top) - lp.topMargin;
            }
        }
    }

    public final int getEnd() {
        switch (orientation) {
            case 0:
                return layoutManager.m;
            default:
                return layoutManager.n;
        }
    }

    public final int getEndAfterPadding() {
        switch (orientation) {
            case 0: {
                LayoutManager lm = layoutManager;
                // Extent minus end padding: m 1080 and z() 16 give 1064.
                return lm.m - lm.z();
            }
            default: {
                LayoutManager lm = layoutManager;
                return lm.n - lm.x();
            }
        }
    }

    public final int getEndPadding() {
        switch (orientation) {
            case 0:
                return layoutManager.z();
            default:
                return layoutManager.x();
        }
    }

    public final int getLayoutStart() {
        switch (orientation) {
            case 0:
                // Reads the layout manager's k or l field depending on orientation.
                return layoutManager.k;
            default:
                return layoutManager.l;
        }
    }

    public final int getStartAfterPadding() {
        switch (orientation) {
            case 0:
                return layoutManager.y();
            default:
                return layoutManager.A();
        }
    }

    public final int getTotalSpace() {
        switch (orientation) {
            case 0: {
                LayoutManager lm = layoutManager;
                // Extent minus both paddings: m 1080, y() 16 and z() 16 give 1048.
                return lm.m - lm.y() - lm.z();
            }
            default: {
                LayoutManager lm = layoutManager;
                return lm.n - lm.A() - lm.x();
            }
        }
    }

    public final int getDecoratedEnd(View child) {
        switch (orientation) {
            case 0: {
                LayoutManager lm = layoutManager;
                // E fills tmpRect for the child, and only the edge for this axis is returned.
                lm.E(child, tmpRect);
                return tmpRect.right;
            }
            default: {
                LayoutManager lm = layoutManager;
                lm.E(child, tmpRect);
                return tmpRect.bottom;
            }
        }
    }

    public final int getDecoratedStart(View child) {
        switch (orientation) {
            case 0: {
                LayoutManager lm = layoutManager;
                lm.E(child, tmpRect);
                return tmpRect.left;
            }
            default: {
                LayoutManager lm = layoutManager;
                lm.E(child, tmpRect);
                return tmpRect.top;
            }
        }
    }

    public final void offsetChildren(int amount) {
        switch (orientation) {
            case 0:
                layoutManager.I(amount);
                break;
            default:
                layoutManager.J(amount);
                break;
        }
    }
}
