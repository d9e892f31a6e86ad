/*
 * Pairs a dp amount with a list of resource ids. plus sums the amounts and combines the lists, and
 * equality compares dp through DpValue.isEqual.
 */
package unnamed;

import java.util.List;

public final class PaddingDimension {
    public final float dp;
    public final List resourceIds;

    public PaddingDimension(int i, float f) {
        // Bit 0 of i forces dp to 0 and ignores f, so (1, 8f) gives 0 dp and (0, 8f) gives 8 dp;
        // the list is always yq2.n.
        this((i & 1) != 0 ? 0.0f : f, yq2.n);
    }

    public final PaddingDimension plus(PaddingDimension paddingDimension) {
        // This instance's ids are the first argument to y21.H0 and the other's the second, while
        // the dp values are simply added.
        return new PaddingDimension(paddingDimension.dp + this.dp, y21.H0(this.resourceIds, paddingDimension.resourceIds));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PaddingDimension) {
            PaddingDimension paddingDimension = (PaddingDimension) obj;
            return DpValue.isEqual(this.dp, paddingDimension.dp) && lr4.S(this.resourceIds, paddingDimension.resourceIds);
        }
        return false;
    }

    public final int hashCode() {
        int i = Float.hashCode(this.dp) * 31;
        return this.resourceIds.hashCode() + i;
    }

    public final String toString() {
        return "PaddingDimension(dp=" + DpValue.format(this.dp) + ", resourceIds=" + this.resourceIds + ")";
    }

    public PaddingDimension(float f, List list) {
        this.dp = f;
        this.resourceIds = list;
    }
}
