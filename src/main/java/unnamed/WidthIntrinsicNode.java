/*
 * Layout node that fixes a child's width to its min or max intrinsic width, chosen by
 * intrinsicSize, and leaves height unconstrained. isEnforced reports the enforced flag.
 */
package unnamed;

public final class WidthIntrinsicNode extends IntrinsicNodeBase {
    public IntrinsicMode intrinsicSize;
    public boolean enforced;

    @Override
    public final int intrinsicHeight(IntrinsicScope scope, LayoutChild child, int i) {
        if (this.intrinsicSize == IntrinsicMode.Min) {
            return child.minIntrinsicWidth(i);
        }
        return child.maxIntrinsicWidth(i);
    }

    @Override
    public final long measureConstraints(LayoutChild child, long constraints) {
        int maxIntrinsicWidth;
        if (this.intrinsicSize == IntrinsicMode.Min) {
            maxIntrinsicWidth = child.minIntrinsicWidth(Constraints2.maxWidth(constraints));
        } else {
            maxIntrinsicWidth = child.maxIntrinsicWidth(Constraints2.maxWidth(constraints));
        }
        // Negative widths clamp to 0, so the check below always passes. For example, 120 yields
        // width fixed at 120 and height from 0 to Integer.MAX_VALUE.
        int i = maxIntrinsicWidth >= 0 ? maxIntrinsicWidth : 0;
        if (!(i >= 0)) {
            RequireHelpers.fail("width must be >= 0");
        }
        return ConstraintsFactory.createConstraints(i, i, 0, Integer.MAX_VALUE);
    }

    @Override
    public final int intrinsicWidth(IntrinsicScope scope, LayoutChild child, int i) {
        if (this.intrinsicSize == IntrinsicMode.Min) {
            return child.minIntrinsicWidth(i);
        }
        return child.maxIntrinsicWidth(i);
    }

    @Override
    public final boolean isEnforced() {
        return this.enforced;
    }

    public WidthIntrinsicNode(byte b) {
        super(b);
    }
}
