/*
 * Immutable path segment for an elliptical arc: two radii, a rotation theta, the large-arc and
 * sweep flags, and a start point. Equality and hashing cover all seven fields.
 */
package unnamed;

public final class ArcTo extends PathSegment {

    public final float horizontalEllipseRadius;

    public final float verticalEllipseRadius;

    public final float theta;

    public final boolean isMoreThanHalf;

    public final boolean isPositiveArc;

    public final float arcStartX;

    public final float arcStartY;

    /**
     * Stores every argument unchanged; no radius or angle is checked, so zero, negative or NaN
     * values are kept as given.
     */
    public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArcTo)) {
            return false;
        }
        ArcTo arcTo = (ArcTo) obj;
        // Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ,
        // which matches the bit-based Float.hashCode used in hashCode.
        return Float.compare(this.horizontalEllipseRadius, arcTo.horizontalEllipseRadius) == 0 && Float.compare(this.verticalEllipseRadius, arcTo.verticalEllipseRadius) == 0 && Float.compare(this.theta, arcTo.theta) == 0 && this.isMoreThanHalf == arcTo.isMoreThanHalf && this.isPositiveArc == arcTo.isPositiveArc && Float.compare(this.arcStartX, arcTo.arcStartX) == 0 && Float.compare(this.arcStartY, arcTo.arcStartY) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order, starting from the horizontal radius times 31; each
        // helper combines the running value with 31 and the next field, the two booleans go
        // through mixBoolean, and arcStartY's hash is added last.
        return Float.hashCode(this.arcStartY) + HashUtils.mixFloat(this.arcStartX, HashSteps.mixBoolean(HashSteps.mixBoolean(HashUtils.mixFloat(this.theta, HashUtils.mixFloat(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    @Override
    public final String toString() {
        // startBuilder seeds the text with the label and both radius values; theta and the
        // remaining fields are then appended in declaration order.
        StringBuilder sb = HashUtils.startBuilder("ArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartX=");
        sb.append(this.arcStartX);
        sb.append(", arcStartY=");
        sb.append(this.arcStartY);
        sb.append(")");
        return sb.toString();
    }
}
