/*
 * Horizontal placement of a tab in Dp: its left edge, full width and content width. Equality
 * compares each value with DpValue.equalDp, and the hash mixes all three.
 */
package unnamed;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float f, float f2, float f3) {
        this.left = f;
        this.width = f2;
        this.contentWidth = f3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabPosition)) {
            return false;
        }
        TabPosition tabPosition = (TabPosition) obj;
        return DpValue.equalDp(this.left, tabPosition.left) && DpValue.equalDp(this.width, tabPosition.width) && DpValue.equalDp(this.contentWidth, tabPosition.contentWidth);
    }

    public final int hashCode() {
        return Float.hashCode(this.contentWidth) + HashUtils.combine(this.width, Float.hashCode(this.left) * 31, 31);
    }

    /**
     * The right edge printed is derived rather than stored. Example: left 10 and width 40 print
     * right=50, computed from left plus width.
     */
    public final String toString() {
        float left = this.left;
        String leftText = String.valueOf(DpValue.toDpString(left));
        float width = this.width;
        return "TabPosition(left=" + leftText + ", right=" + DpValue.toDpString(left + width) + ", width="
                + DpValue.toDpString(width) + ", contentWidth=" + DpValue.toDpString(this.contentWidth) + ")";
    }
}
