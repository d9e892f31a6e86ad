/*
 * Immutable path segment for a relative quadratic curve, holding two offset pairs with value
 * equality, hashing and a readable toString.
 */
package unnamed;

public final class RelativeQuadTo extends PathCommand {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    public RelativeQuadTo(float f, float f2, float f3, float f4) {
        // The constructor takes its arguments in the order dx1, dy1, dx2, dy2, which differs from
        // the order the fields are declared in.
        super(1);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo relativeQuadTo = (RelativeQuadTo) other;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        if (Float.compare(this.dx1, relativeQuadTo.dx1) != 0 || Float.compare(this.dy1, relativeQuadTo.dy1) != 0 || Float.compare(this.dx2, relativeQuadTo.dx2) != 0 || Float.compare(this.dy2, relativeQuadTo.dy2) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the order dx1, dy1, dx2, dy2 with factor 31, using the same four
        // fields that equals compares.
        return Float.hashCode(this.dy2) + HashUtils.mixHash(this.dx2, HashUtils.mixHash(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder v = HashUtils.builderOf("RelativeQuadTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=");
        v.append(this.dx2);
        v.append(", dy2=");
        v.append(this.dy2);
        v.append(")");
        return v.toString();
    }
}
