/*
 * Value holder for six float measurements, with field-by-field equality, a chained hash and a
 * readable text form.
 */
package unnamed;

public final class Metrics {
    public static final MetricsCompanion Companion = new MetricsCompanion();
    public final float maxWidth;
    public final float margin;
    public final float ringGap;
    public final float tailHalfWidth;
    public final float cornerRadius;
    public final float noAnchorBottom;

    public Metrics(float maxWidth, float margin, float ringGap, float tailHalfWidth, float cornerRadius, float noAnchorBottom) {
        this.maxWidth = maxWidth;
        this.margin = margin;
        this.ringGap = ringGap;
        this.tailHalfWidth = tailHalfWidth;
        this.cornerRadius = cornerRadius;
        this.noAnchorBottom = noAnchorBottom;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Metrics)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
        // so two instances holding NaN in the same field still compare equal.
        if(Float.compare(this.maxWidth, ((Metrics)other).maxWidth) != 0) {
            return false;
        }
        if(Float.compare(this.margin, ((Metrics)other).margin) != 0) {
            return false;
        }
        if(Float.compare(this.ringGap, ((Metrics)other).ringGap) != 0) {
            return false;
        }
        if(Float.compare(this.tailHalfWidth, ((Metrics)other).tailHalfWidth) != 0) {
            return false;
        }
        if(Float.compare(this.cornerRadius, ((Metrics)other).cornerRadius) != 0) {
            return false;
        }
        return Float.compare(this.noAnchorBottom, ((Metrics)other).noAnchorBottom) == 0;
    }

    @Override
    public final int hashCode() {
        // maxWidth's hash is multiplied by 31 and margin's hash added, and each result times 31
        // seeds the next. noAnchorBottom's hash is then added to the last result without a
        // multiplier.
        int maxWidthHash = Float.hashCode(this.maxWidth);
        int marginHash = (maxWidthHash * 0x1F + Float.hashCode(this.margin)) * 0x1F;
        int ringGapHash = (marginHash + Float.hashCode(this.ringGap)) * 0x1F;
        int tailHash = (ringGapHash + Float.hashCode(this.tailHalfWidth)) * 0x1F;
        int cornerHash = (tailHash + Float.hashCode(this.cornerRadius)) * 0x1F;
        return Float.hashCode(this.noAnchorBottom) + cornerHash;
    }

    @Override
    public final String toString() {
        // Produces Metrics(maxWidth=..., margin=..., ringGap=..., tailHalfWidth=...,
        // cornerRadius=..., noAnchorBottom=...).
        StringBuilder builder = new StringBuilder("Metrics(maxWidth=").append(this.maxWidth).append(", margin=").append(this.margin).append(", ringGap=");
        builder.append(this.ringGap).append(", tailHalfWidth=").append(this.tailHalfWidth).append(", cornerRadius=");
        builder.append(this.cornerRadius);
        builder.append(", noAnchorBottom=");
        builder.append(this.noAnchorBottom);
        builder.append(")");
        return builder.toString();
    }
}
