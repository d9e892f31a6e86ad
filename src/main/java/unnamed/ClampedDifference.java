/*
 * Insets formed by taking one set of insets away from another, side by side: each side is a's
 * value minus b's, worked out on each query and clamped at zero. Since nothing is cached, changes
 * in either inner inset show up on the next call. Equality and hashing depend only on the two
 * inner insets, in order, so (a - b) and (b - a) differ.
 */
package unnamed;

public final class ClampedDifference implements EdgeInsets {
    public final EdgeInsets a;
    public final EdgeInsets b;

    public ClampedDifference(EdgeInsets edgeInsets, EdgeInsets edgeInsets2) {
        this.a = edgeInsets;
        this.b = edgeInsets2;
    }

    @Override // unnamed.EdgeInsets
    public final int top(DensityConverter densityConverter) {
        // Example: a top 24 and b top 30 give -6, which is returned as 0; a 30 and b 24 give 6.
        int difference = this.a.top(densityConverter) - this.b.top(densityConverter);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override // unnamed.EdgeInsets
    public final int left(DensityConverter densityConverter, Direction direction) {
        // Left and right pass the layout direction to both inner insets, so each one resolves
        // direction on its own before the subtraction.
        int difference = this.a.left(densityConverter, direction) - this.b.left(densityConverter, direction);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override // unnamed.EdgeInsets
    public final int bottom(DensityConverter densityConverter) {
        int difference = this.a.bottom(densityConverter) - this.b.bottom(densityConverter);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override // unnamed.EdgeInsets
    public final int right(DensityConverter densityConverter, Direction direction) {
        int difference = this.a.right(densityConverter, direction) - this.b.right(densityConverter, direction);
        // The same zero clamp applies here, so no side ever comes out negative even when b is
        // larger than a.
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClampedDifference)) {
            return false;
        }
        ClampedDifference clampedDifference = (ClampedDifference) obj;
        return Equality.areEqual(clampedDifference.a, this.a) && Equality.areEqual(clampedDifference.b, this.b);
    }

    public final int hashCode() {
        return (this.a.hashCode() * 31) + this.b.hashCode();
    }

    public final String toString() {
        // Prints as "(a - b)" using each inner inset's own toString.
        return "(" + this.a + " - " + this.b + ")";
    }
}
