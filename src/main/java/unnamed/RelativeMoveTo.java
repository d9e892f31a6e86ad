/*
 * Path command that moves by the relative offset dx, dy and passes 3 to PathCommand. equals uses
 * Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which matches the Float.hashCode
 * values used in hashCode.
 */
package unnamed;

public final class RelativeMoveTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    public final String toString() {
        return "RelativeMoveTo(dx=" + this.dx + ", dy=" + this.dy + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo relativeMoveTo = (RelativeMoveTo) obj;
        if (Float.compare(this.dx, relativeMoveTo.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, relativeMoveTo.dy) == 0;
    }

    /**
     * Computes 31 × hash(dx) + hash(dy), using the same two floats that equals compares.
     */
    public final int hashCode() {
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }
}
