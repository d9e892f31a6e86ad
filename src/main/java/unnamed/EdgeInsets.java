/*
 * Immutable four-sided integer insets that convert to and from android.graphics.Insets. Every
 * factory goes through of, which returns the shared ZERO for all-zero values. The constructor is
 * public, though, so other zero instances can exist and comparisons must use equals.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {
    public static final EdgeInsets ZERO;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    static {
        ZERO = new EdgeInsets(0, 0, 0, 0);
    }

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Each side takes its larger value independently: (1,5,0,0) and (3,2,0,0) give (3,5,0,0).
     */
    public static EdgeInsets max(EdgeInsets a, EdgeInsets b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toInsets() {
        return InsetsApi.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || EdgeInsets.class != o.getClass()) return false;

        EdgeInsets wordInsets = (EdgeInsets) o;

        if (bottom != wordInsets.bottom) return false;
        if (left != wordInsets.left) return false;
        if (right != wordInsets.right) return false;
        return top == wordInsets.top;
    }

    @Override
    public final int hashCode() {
        // Folds the sides in left, top, right, bottom order with multiplier 31, so ZERO hashes to
        // 0 and (1,0,0,0) hashes to 29791.
        return ((((left * 31) + top) * 31) + right) * 31 + bottom;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Insets{left=");
        builder.append(left);
        builder.append(", top=");
        builder.append(top);
        builder.append(", right=");
        builder.append(right);
        builder.append(", bottom=");
        return HashUtils.appendAndClose(builder, this.bottom, '}');
    }
}
