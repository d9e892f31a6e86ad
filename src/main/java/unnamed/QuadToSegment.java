/*
 * Immutable path segment of four float coordinates, with value equality over all four.
 */
package unnamed;

public final class QuadToSegment extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadToSegment(float f2, float f3, float f4, float f5) {
        super(1);
        this.x1 = f2;
        this.y1 = f3;
        this.x2 = f4;
        this.y2 = f5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadToSegment)) {
            return false;
        }
        QuadToSegment other = (QuadToSegment) obj;
        if (Float.compare(this.x1, other.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, other.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, other.x2) != 0) {
            return false;
        }
        if (Float.compare(this.y2, other.y2) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y2) + HashUtils.hashFloat(this.x2, HashUtils.hashFloat(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.appendFloats("QuadTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        sb.append(")");
        return sb.toString();
    }
}
