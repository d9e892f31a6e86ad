/*
 * Path command node holding only a vertical offset dy, compared, hashed and printed by value.
 */
package unnamed;

public final class RelativeVerticalTo extends AnchorBase {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeVerticalTo)) {
            return false;
        }
        RelativeVerticalTo relativeVerticalTo = (RelativeVerticalTo) other;
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
        // Float.hashCode below.
        return Float.compare(this.dy, relativeVerticalTo.dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        // Prints, for example, RelativeVerticalTo(dy=2.5).
        StringBuilder sb = new StringBuilder("RelativeVerticalTo(dy=");
        sb.append(this.dy);
        sb.append(")");
        return sb.toString();
    }
}
