/*
 * Mutable pair of start and end long values; the no-argument constructor sets both to
 * Long.MIN_VALUE + 1.
 */
package unnamed;

public final class TimeRange2 {
    public long end;
    public long start;

    public TimeRange2() {
        this.start = -9223372036854775807L;
        this.end = -9223372036854775807L;
    }

    public TimeRange2(int i, long start, long end) {
        this.start = start;
        this.end = end;
    }

    public TimeRange2(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
