/*
 * Value wrapper for one packed long. Equality and hash use only packedValue, and toString prints
 * it through HashUtils.k as GridItemSpan(packedValue=...).
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other type, including null, is unequal.
        if (obj instanceof GridItemSpan) {
            long other = ((GridItemSpan) obj).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return HashUtils.k(this.packedValue, "GridItemSpan(packedValue=", ")");
    }
}
