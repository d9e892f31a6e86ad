/*
 * Stores a text range as two 32-bit ints in one long, with static helpers that work on the packed
 * value so that callers need not allocate; the instance methods only forward to them. The ends may
 * be in either order, so min, max and length use both, and getReversed tells when the first end is
 * the larger.
 */
package unnamed;

// Packs a range as start in the high 32 bits and end in the low 32 bits.
public final class TextRange2 {
    public static final int ZERO_INDEX;
    public static final long ZERO;
    public final long packedValue;

    static {
        ZERO_INDEX = 0;
        ZERO = TextRangeUtils.pack(0, 0);
    }

    public TextRange2(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean contains(long packed, long other) {
        // Direction is ignored: (8,2) contains (5,3), but (2,8) does not contain (1,5).
        return getMin(packed) <= getMin(other) & getMax(other) <= getMax(packed);
    }

    public static boolean equals(long packed, Object other) {
        if (!(other instanceof TextRange2)) {
            return false;
        }
        return packed == ((TextRange2) other).packedValue;
    }

    /**
     * Compares raw packed values, so (2,5) and (5,2) are unequal even though they span the same
     * characters.
     */
    public static final boolean rangesEqual(long packed, long other) {
        return packed == other;
    }

    public static final boolean getCollapsed(long packed) {
        // True when both ends are the same offset, e.g. (4,4), which also gives length 0.
        return (int) (packed >> 32) == (int) (packed & 0xffffffffL);
    }

    public static final int getLength(long packed) {
        // Never negative; e.g. (7,3) has length 4.
        return getMax(packed) - getMin(packed);
    }

    public static final int getMax(long packed) {
        return Math.max((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    public static final int getMin(long packed) {
        return Math.min((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    public static final boolean getReversed(long packed) {
        return (int) (packed >> 32) > (int) (packed & 0xffffffffL);
    }

    public static String toString(long packed) {
        return StringHelpers.concat("TextRange(", (int) (packed >> 32), ", ", (int) (packed & 0xffffffffL), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return equals(packedValue, obj);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toString(packedValue);
    }
}
