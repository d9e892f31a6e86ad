/*
 * Places content within a space using a horizontal bias and a fixed vertical bias of -1. Sizes and
 * offsets are packed as two ints in one long, x in the high half.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements rf {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float f) {
        this.horizontalBias = f;
    }

    @Override
    public final long a(long size, long space, qz4 layoutDirection) {
        // Packed (x, y) difference between the available space and the content size
        long diff = (long) ((int) (space >> 32) - (int) (size >> 32)) << 32
                | (int) (space & 4294967295L) - (int) (size & 4294967295L) & 4294967295L;
        // The x offset is (1 + bias) times half the spare width, rounded, so a spare width of 100
        // gives 0, 50 or 100 for a bias of -1, 0 or 1. The y offset is always 0, which matches the
        // -1 vertical bias.
        return (long) Math.round((1.0f + this.horizontalBias) * ((int) (diff >> 32) / 2.0f)) << 32
                | Math.round(0.0f * ((int) (diff & 4294967295L) / 2.0f)) & 4294967295L;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BiasAbsoluteAlignment) {
            BiasAbsoluteAlignment biasAbsoluteAlignment = (BiasAbsoluteAlignment) obj;
            // Equality depends only on the horizontal bias. Float.compare treats NaN as equal to
            // NaN and 0.0 as different from -0.0.
            if (Float.compare(this.horizontalBias, biasAbsoluteAlignment.horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(-1.0f) + Float.hashCode(this.horizontalBias) * 31;
    }

    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
