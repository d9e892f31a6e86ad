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
        // maxWidth's hash is multiplied by 31, and each next hash is added and the sum multiplied
        // by 31. noAnchorBottom's hash is then added to the last result without a multiplier.
        int maxWidthHash = Float.hashCode(this.maxWidth);
        int marginHash = (Float.hashCode(this.margin) + maxWidthHash * 0x1F) * 0x1F;
        int ringGapHash = (Float.hashCode(this.ringGap) + marginHash) * 0x1F;
        int tailHash = (Float.hashCode(this.tailHalfWidth) + ringGapHash) * 0x1F;
        int cornerHash = (Float.hashCode(this.cornerRadius) + tailHash) * 0x1F;
        return Float.hashCode(this.noAnchorBottom) + cornerHash;
    }

    @Override
    public final String toString() {
        // Produces Metrics(maxWidth=..., margin=..., ringGap=..., tailHalfWidth=...,
        // cornerRadius=..., noAnchorBottom=...).
        StringBuilder builder = new StringBuilder("Metrics(maxWidth=");
        builder.append(this.maxWidth);
        builder.append(", margin=");
        builder.append(this.margin);
        builder.append(", ringGap=");
        builder.append(this.ringGap);
        builder.append(", tailHalfWidth=");
        builder.append(this.tailHalfWidth);
        builder.append(", cornerRadius=");
        builder.append(this.cornerRadius);
        builder.append(", noAnchorBottom=");
        builder.append(this.noAnchorBottom);
        builder.append(")");
        return builder.toString();
    }
}
