/*
 * Value object for a relative reflective quadratic path step, holding only its end offset.
 * Equality uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, and hashCode follows
 * the same rule.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends kg7 {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        RelativeReflectiveQuadTo relativeReflectiveQuadTo = (RelativeReflectiveQuadTo) other;
        return Float.compare(this.dx, relativeReflectiveQuadTo.dx) == 0 && Float.compare(this.dy, relativeReflectiveQuadTo.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is hash(dx) * 31 + hash(dy), so swapping dx and dy usually changes it.
        int result = Float.hashCode(this.dx) * 31;
        return Float.hashCode(this.dy) + result;
    }

    @Override
    public final String toString() {
        return "RelativeReflectiveQuadTo(dx=" + this.dx + ", dy=" + this.dy + ")";
    }
}
