/*
 * Layout modifier that bounds a child's size by optional min and max width and height given as
 * floats, where NaN means unset. resolveConstraints turns the set values into pixel bounds. f
 * measures the child either by combining those bounds with the incoming constraints
 * (inheritBounds) or by replacing each set bound and clamping the unset ones, then reports the
 * child's size. The intrinsic methods return a resolved bound directly when Constraints2.e or f
 * holds, and otherwise clamp the child's intrinsic answer to the resolved bounds.
 */
package unnamed;

public final class InsetModifier extends DragStateBase implements a05 {
    public float maxWidth;
    public float maxHeight;
    public float minWidth;
    public float minHeight;
    public boolean inheritBounds;

    /**
     * Intrinsic counterpart for measurable.m. Unless inheritBounds is set, the given height is
     * first clamped by ConstraintsFactory.f, and the child's result is then clamped by
     * ConstraintsFactory.g.
     */
    @Override
    public final int D0(pm5 scope, jr5 measurable, int height) {
        long resolveConstraints = resolveConstraints(scope);
        if (Constraints2.f(resolveConstraints)) {
            return Constraints2.h(resolveConstraints);
        }
        if (!this.inheritBounds) {
            height = ConstraintsFactory.f(height, resolveConstraints);
        }
        return ConstraintsFactory.g(measurable.m(height), resolveConstraints);
    }

    @Override
    public final or5 f(MeasureScope2 scope, jr5 measurable, long constraints) {
        int minWidthPx;
        int maxWidthPx;
        int minHeightPx;
        int maxHeightPx;
        long resolveConstraints = resolveConstraints(scope);
        // With inheritBounds the resolved bounds are merged into the incoming constraints by
        // ConstraintsFactory.e.
        if (this.inheritBounds) {
            constraints = ConstraintsFactory.e(constraints, resolveConstraints);
        } else {
            // Each set value replaces that bound. An unset min takes the incoming min but no more
            // than the resolved max; an unset max takes the incoming max but no less than the
            // resolved min. Example: incoming width 0..500 with minWidth set to 600 px and
            // maxWidth unset gives 600..600.
            if (!Float.isNaN(this.minWidth)) {
                minWidthPx = Constraints2.j(resolveConstraints);
            } else {
                minWidthPx = Constraints2.j(constraints);
                int bound = Constraints2.h(resolveConstraints);
                if (minWidthPx > bound) {
                    minWidthPx = bound;
                }
            }
            if (!Float.isNaN(this.maxWidth)) {
                maxWidthPx = Constraints2.h(resolveConstraints);
            } else {
                maxWidthPx = Constraints2.h(constraints);
                int bound = Constraints2.j(resolveConstraints);
                if (maxWidthPx < bound) {
                    maxWidthPx = bound;
                }
            }
            if (!Float.isNaN(this.minHeight)) {
                minHeightPx = Constraints2.i(resolveConstraints);
            } else {
                minHeightPx = Constraints2.i(constraints);
                int bound = Constraints2.g(resolveConstraints);
                if (minHeightPx > bound) {
                    minHeightPx = bound;
                }
            }
            if (!Float.isNaN(this.maxHeight)) {
                maxHeightPx = Constraints2.g(resolveConstraints);
            } else {
                maxHeightPx = Constraints2.g(constraints);
                int bound = Constraints2.i(resolveConstraints);
                if (maxHeightPx < bound) {
                    maxHeightPx = bound;
                }
            }
            constraints = ConstraintsFactory.a(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
        }
        // The child is measured once, and its clamped size is reported as this node's size.
        AlignableLayout placeable = measurable.t(constraints);
        int width = placeable.clampedX;
        int height = placeable.clampedY;
        return scope.P(width, height, EmptyDeleteResult.n, new SizeLambda(placeable, (byte) 16));
    }

    /**
     * Intrinsic counterpart for measurable.c: the same pattern as D0 on the other axis, clamping
     * the input with ConstraintsFactory.g and the result with ConstraintsFactory.f.
     */
    @Override
    public final int f0(pm5 scope, jr5 measurable, int width) {
        long resolveConstraints = resolveConstraints(scope);
        if (Constraints2.e(resolveConstraints)) {
            return Constraints2.g(resolveConstraints);
        }
        if (!this.inheritBounds) {
            width = ConstraintsFactory.g(width, resolveConstraints);
        }
        return ConstraintsFactory.f(measurable.c(width), resolveConstraints);
    }

    /**
     * Converts each set dimension to pixels through scope.C0 and clamps it to at least 0. An unset
     * max becomes Integer.MAX_VALUE and an unset min becomes 0. A min above its max is lowered to
     * the max. Example: minWidth of 120 px with maxWidth of 80 px gives 80..80.
     */
    public final long resolveConstraints(MeasureScope2 scope) {
        int maxWidthPx;
        int maxHeightPx;
        if (Float.isNaN(this.maxWidth)) {
            maxWidthPx = Integer.MAX_VALUE;
        } else {
            maxWidthPx = scope.C0(this.maxWidth);
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        }
        if (Float.isNaN(this.maxHeight)) {
            maxHeightPx = Integer.MAX_VALUE;
        } else {
            maxHeightPx = scope.C0(this.maxHeight);
            if (maxHeightPx < 0) {
                maxHeightPx = 0;
            }
        }
        int minWidthPx = 0;
        if (!Float.isNaN(this.minWidth)) {
            minWidthPx = scope.C0(this.minWidth);
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            if (minWidthPx > maxWidthPx) {
                minWidthPx = maxWidthPx;
            }
            // A min still equal to Integer.MAX_VALUE, possible only when its max is unset, is
            // reset to 0.
            if (minWidthPx == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        }
        // Height's min is 0 when unset and then passes the same clamps as width.
        int minHeightPx = Float.isNaN(this.minHeight) ? 0 : scope.C0(this.minHeight);
        if (minHeightPx < 0) {
            minHeightPx = 0;
        }
        if (minHeightPx > maxHeightPx) {
            minHeightPx = maxHeightPx;
        }
        if (minHeightPx == Integer.MAX_VALUE) {
            minHeightPx = 0;
        }
        return ConstraintsFactory.a(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }

    /**
     * Same pattern as D0, using measurable.r for the child's answer.
     */
    @Override
    public final int j(pm5 scope, jr5 measurable, int height) {
        long resolveConstraints = resolveConstraints(scope);
        if (Constraints2.f(resolveConstraints)) {
            return Constraints2.h(resolveConstraints);
        }
        if (!this.inheritBounds) {
            height = ConstraintsFactory.f(height, resolveConstraints);
        }
        return ConstraintsFactory.g(measurable.r(height), resolveConstraints);
    }

    /**
     * Same pattern as f0, using measurable.S for the child's answer.
     */
    @Override
    public final int q0(pm5 scope, jr5 measurable, int width) {
        long resolveConstraints = resolveConstraints(scope);
        if (Constraints2.e(resolveConstraints)) {
            return Constraints2.g(resolveConstraints);
        }
        if (!this.inheritBounds) {
            width = ConstraintsFactory.g(width, resolveConstraints);
        }
        return ConstraintsFactory.f(measurable.S(width), resolveConstraints);
    }
}
