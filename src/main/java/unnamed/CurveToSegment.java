/*
 * Immutable curve path segment holding two control points and an end point. It has value-based
 * equality, hash and a readable toString.
 */
package unnamed;

public final class CurveToSegment extends kg7 {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveToSegment)) {
            return false;
        }
        CurveToSegment curveToSegment = (CurveToSegment) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Float.hashCode, so equal segments hash alike.
        return Float.compare(this.x1, curveToSegment.x1) == 0 && Float.compare(this.y1, curveToSegment.y1) == 0 && Float.compare(this.x2, curveToSegment.x2) == 0 && Float.compare(this.y2, curveToSegment.y2) == 0 && Float.compare(this.x3, curveToSegment.x3) == 0 && Float.compare(this.y3, curveToSegment.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, x1 through y3, passing 31 as the multiplier
        // argument at each step. Field order matters: swapping x and y gives a different hash.
        return Float.hashCode(this.y3) + HashUtils.hashFloat(this.x3, HashUtils.hashFloat(this.y2, HashUtils.hashFloat(this.x2, HashUtils.hashFloat(this.y1, Float.hashCode(this.x1) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The text is assembled across three helpers in field order, for example CurveTo(x1=0.0,
        // y1=1.0, x2=2.0, y2=3.0, x3=4.0, y3=5.0).
        StringBuilder sb = HashUtils.builderOf("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        StringBuilderHelper.appendFloats(sb, this.x2, ", y2=", this.y2, ", x3=");
        return sb.append(this.x3).append(", y3=").append(this.y3).append(")").toString();
    }
}
