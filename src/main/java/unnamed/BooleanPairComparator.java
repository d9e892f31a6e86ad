/*
 * Comparable ordered first by matchesPreference, then by hasFlag, through a chained boolean
 * comparison.
 */
package unnamed;

public final class BooleanPairComparator implements Comparable {
    public final boolean hasFlag;
    public final boolean matchesPreference;

    public BooleanPairComparator(int preferredFlagType, RequestContext requestContext) {
        // Only bit 0 of the request flags counts; flags 3 and 1 both give true.
        this.hasFlag = (requestContext.flags & 1) != 0;
        this.matchesPreference = SupportChecks.isSupported(preferredFlagType, false);
    }

    @Override
    public final int compareTo(Object obj) {
        BooleanPairComparator other = (BooleanPairComparator) obj;
        return Comparisons.start.compare(this.matchesPreference, other.matchesPreference).compare(this.hasFlag, other.hasFlag).result();
    }
}
