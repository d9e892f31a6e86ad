/*
 * Merges two intrinsic-size sources into one by answering every intrinsic width or height query
 * with the larger of the two answers. For example, minimum widths of 40 and 60 give 60. Both
 * sources are queried on every call and nothing is cached.
 */
package unnamed;

public final class MaxIntrinsicsPair implements IntrinsicSource {

    public final IntrinsicSource first;
    public final IntrinsicSource second;

    public MaxIntrinsicsPair(IntrinsicSource intrinsicSource, IntrinsicSource intrinsicSource2) {
        this.first = intrinsicSource;
        this.second = intrinsicSource2;
    }

    @Override
    public final int minIntrinsicWidth(DensityConverter densityConverter) {
        return Math.max(this.first.minIntrinsicWidth(densityConverter), this.second.minIntrinsicWidth(densityConverter));
    }

    @Override
    public final int minIntrinsicHeight(DensityConverter densityConverter, MeasureConstraints constraints) {
        return Math.max(this.first.minIntrinsicHeight(densityConverter, constraints), this.second.minIntrinsicHeight(densityConverter, constraints));
    }

    @Override
    public final int maxIntrinsicWidth(DensityConverter densityConverter) {
        return Math.max(this.first.maxIntrinsicWidth(densityConverter), this.second.maxIntrinsicWidth(densityConverter));
    }

    @Override
    public final int maxIntrinsicHeight(DensityConverter densityConverter, MeasureConstraints constraints) {
        return Math.max(this.first.maxIntrinsicHeight(densityConverter, constraints), this.second.maxIntrinsicHeight(densityConverter, constraints));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaxIntrinsicsPair)) {
            return false;
        }
        MaxIntrinsicsPair maxIntrinsicsPair = (MaxIntrinsicsPair) obj;
        // Equality depends on order: a pair and its swapped form are unequal unless both sides are
        // equal.
        return Equality.equal(maxIntrinsicsPair.first, this.first) && Equality.equal(maxIntrinsicsPair.second, this.second);
    }

    @Override
    public final int hashCode() {
        // Weights second by 31 so swapped pairs usually hash differently, in line with the
        // order-sensitive equals.
        return (this.second.hashCode() * 31) + this.first.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + this.first + " ∪ " + this.second + ")";
    }
}
