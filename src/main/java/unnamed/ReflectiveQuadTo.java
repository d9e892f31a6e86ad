/*
 * Path node for a reflective quadratic segment to the point (x, y), with value equality on both
 * coordinates.
 */
package unnamed;

public final class ReflectiveQuadTo extends PathNode {

    public final float x;

    public final float y;

    public ReflectiveQuadTo(float f, float f2) {
        super(1);
        this.x = f;
        this.y = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveQuadTo)) {
            return false;
        }
        ReflectiveQuadTo reflectiveQuadTo = (ReflectiveQuadTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode. Equal nodes therefore always hash alike.
        return Float.compare(this.x, reflectiveQuadTo.x) == 0 && Float.compare(this.y, reflectiveQuadTo.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Mixes x with a multiplier of 31 and then adds y, so swapping the coordinates usually
        // gives a different hash.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "ReflectiveQuadTo(x=" + this.x + ", y=" + this.y + ')';
    }
}
