/*
 * Value holder for three integer fee levels, economy, normal and fast, with value equality over
 * all three fields.
 */
package unnamed;

public final class SweepFeeEstimates {

    public final int economy;

    public final int normal;

    public final int fast;

    public SweepFeeEstimates(int i, int i2, int i3) {
        this.economy = i;
        this.normal = i2;
        this.fast = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SweepFeeEstimates)) {
            return false;
        }
        SweepFeeEstimates sweepFeeEstimates = (SweepFeeEstimates) obj;
        if (this.economy != sweepFeeEstimates.economy) {
            return false;
        }
        // All three fields must match, economy first; comparison order has no effect on the
        // result.
        return this.normal == sweepFeeEstimates.normal && this.fast == sweepFeeEstimates.fast;
    }

    @Override
    public final int hashCode() {
        // Folds economy, then normal, then fast, so equal estimates always hash the same.
        return Integer.hashCode(this.fast) + (Integer.hashCode(this.economy) * 31 + Integer.hashCode(this.normal)) * 31;
    }

    @Override
    public final String toString() {
        // Produces text of the form SweepFeeEstimates(economy=1, normal=2, fast=3).
        return "SweepFeeEstimates(economy=" + this.economy + ", normal=" + this.normal + ", fast=" + this.fast + ")";
    }
}
