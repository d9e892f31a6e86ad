/*
 * An immutable span of start and end milliseconds with a flag, which can be merged with another
 * span into a new one.
 */
package unnamed;

public final class TimeRange {
    public final long startMillis;
    public final long endMillis;
    public final boolean combined;

    public TimeRange(long startMs, long endMs, boolean isCombined) {
        this.startMillis = startMs;
        this.endMillis = endMs;
        this.combined = isCombined;
    }

    /**
     * The end is the later of the two ends, the flag is set if either flag is set, and the start
     * comes from c47.g on both starts.
     */
    public final TimeRange merge(TimeRange other) {
        return new TimeRange(
                c47.g(this.startMillis, other.startMillis),
                Math.max(this.endMillis, other.endMillis),
                this.combined || other.combined);
    }
}
