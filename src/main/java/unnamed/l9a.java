/*
 * Layout node that enforces optional minimum sizes B and C, each converted to pixels by C0 and
 * ignored when NaN. B applies to the first constraint pair and to the D0 and j intrinsics, and C
 * to the second pair and to f0 and q0. Measuring raises only minimums that the incoming
 * constraints set at zero. Each intrinsic returns the child's value, raised to the same minimum
 * when that is larger.
 */
package unnamed;

public final class l9a extends rf6 implements a05 {
    /**
     * NaN in either field means no minimum for that dimension.
     */
    public float B;
    public float C;

    @Override
    public final int D0(pm5 scope, jr5 measurable, int i) {
        int m = measurable.m(i);
        int i2 = 0;
        if (!Float.isNaN(this.B)) {
            i2 = scope.C0(this.B);
        }
        // With B at NaN the floor stays 0, so the child's value passes through unchanged.
        return m < i2 ? i2 : m;
    }

    @Override
    public final or5 f(pr5 measureScope, jr5 measurable, long constraints) {
        int i;
        int i2;
        // Only raise a minimum that the incoming constraints leave at zero
        if (!Float.isNaN(this.B) && vf1.j(constraints) == 0) {
            int minWidthPx = measureScope.C0(this.B);
            int h = vf1.h(constraints);
            // A negative pixel value becomes 0 and is then capped at the maximum h. A 300 px
            // minimum against a maximum of 200 gives 200.
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            i = minWidthPx <= h ? minWidthPx : h;
        } else {
            i = vf1.j(constraints);
        }
        int h2 = vf1.h(constraints);
        if (!Float.isNaN(this.C) && vf1.i(constraints) == 0) {
            int minHeightPx = measureScope.C0(this.C);
            int g = vf1.g(constraints);
            int i3 = minHeightPx >= 0 ? minHeightPx : 0;
            i2 = i3 <= g ? i3 : g;
        } else {
            i2 = vf1.i(constraints);
        }
        // Only the minimums change; both maximums pass through from the incoming constraints.
        ek7 placeable = measurable.t(xf1.a(i, h2, i2, vf1.g(constraints)));
        // Reports the placeable's own measured size as this node's size.
        return measureScope.P(placeable.n, placeable.o, zq2.n, new SizeLambda(placeable, (byte) 23));
    }

    @Override
    public final int f0(pm5 scope, jr5 measurable, int i) {
        int c = measurable.c(i);
        int i2 = 0;
        if (!Float.isNaN(this.C)) {
            i2 = scope.C0(this.C);
        }
        return c < i2 ? i2 : c;
    }

    @Override
    public final int j(pm5 scope, jr5 measurable, int i) {
        int r = measurable.r(i);
        int i2 = 0;
        if (!Float.isNaN(this.B)) {
            i2 = scope.C0(this.B);
        }
        return r < i2 ? i2 : r;
    }

    @Override
    public final int q0(pm5 scope, jr5 measurable, int i) {
        int s = measurable.S(i);
        int i2 = 0;
        if (!Float.isNaN(this.C)) {
            i2 = scope.C0(this.C);
        }
        return s < i2 ? i2 : s;
    }
}
