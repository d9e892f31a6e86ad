/*
 * Immutable start/end pair with a reversed flag. EMPTY spans 0 to 0, and atOffset builds a span at
 * one offset with -1 as end and isReversed false.
 */
package unnamed;

public final class OffsetSpan {
    public static final OffsetSpan EMPTY = new OffsetSpan(0, 0, false);
    public final boolean isReversed;
    public final int start;
    public final int end;

    public OffsetSpan(int start, int end, boolean isReversed) {
        this.isReversed = isReversed;
        this.start = start;
        this.end = end;
    }

    public static OffsetSpan atOffset(int offset) {
        return new OffsetSpan(offset, -1, false);
    }
}
