/*
 * Pairs two non-negative longs, each checked through xb3.y on construction, and uses them as how
 * far before and after a position a result may fall. snapToBounds chooses between two candidate
 * positions inside that window, and equals and hashCode give value semantics over both fields.
 */
package unnamed;

public final class NonNegativePair {
    public static final NonNegativePair maxFirstValue;
    public static final NonNegativePair zero;
    public final long first;
    public final long second;

    static {
        NonNegativePair zeroPair = new NonNegativePair(0L, 0L);
        new NonNegativePair(Long.MAX_VALUE, Long.MAX_VALUE);
        maxFirstValue = new NonNegativePair(Long.MAX_VALUE, 0L);
        new NonNegativePair(0L, Long.MAX_VALUE);
        zero = zeroPair;
    }

    public NonNegativePair(long first, long second) {
        xb3.y(first >= 0);
        xb3.y(second >= 0);
        this.first = first;
        this.second = second;
    }

    /**
     * Returns position unchanged when both reaches are zero. Otherwise a candidate inside
     * lowerBound..upperBound wins; when both fit, the one nearer to position wins and ties go to
     * firstCandidate; if neither fits, lowerBound is returned. Example: first 5 and position 100
     * give lowerBound 95, so candidates 90 and 97 leave only 97 in range, provided upperBound is
     * at least 97.
     */
    public final long snapToBounds(long position, long firstCandidate, long secondCandidate) {
        long before = this.first;
        long after = this.second;
        if (before == 0 && after == 0) {
            return position;
        }
        String ignored = saa.a;
        long difference = position - before;
        // saturating subtraction: on overflow the lower bound falls back to Long.MIN_VALUE
        boolean noOverflow = ((before ^ position) >= 0) | ((position ^ difference) >= 0);
        long lowerBound = noOverflow ? difference : ((difference >>> 63) ^ 1) + Long.MAX_VALUE;
        // Because first is never negative, position minus before can only wrap below
        // Long.MIN_VALUE, so every overflow ends at Long.MIN_VALUE here.
        if ((lowerBound == Long.MIN_VALUE && difference != Long.MIN_VALUE) || (lowerBound == Long.MAX_VALUE && difference != Long.MAX_VALUE)) {
            lowerBound = Long.MIN_VALUE;
        }
        long upperBound = saa.a(position, after);
        boolean firstInRange = lowerBound <= firstCandidate && firstCandidate <= upperBound;
        boolean secondInRange = lowerBound <= secondCandidate && secondCandidate <= upperBound;
        return (firstInRange && secondInRange) ? Math.abs(firstCandidate - position) <= Math.abs(secondCandidate - position) ? firstCandidate : secondCandidate : firstInRange ? firstCandidate : secondInRange ? secondCandidate : lowerBound;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NonNegativePair.class != obj.getClass()) {
            return false;
        }
        NonNegativePair other = (NonNegativePair) obj;
        return this.first == other.first && this.second == other.second;
    }

    @Override
    public final int hashCode() {
        // Both fields are cut to their low 32 bits before mixing, so pairs that differ only in
        // their high bits collide.
        return (int) this.second + (((int) this.first) * 31);
    }
}
