/*
 * Wraps a long whose 64 bits are read as an unsigned value. Equality and hashing use the raw bits,
 * which match exactly when the unsigned values match. compareTo flips the sign bit before a signed
 * compare. toString prints values above Long.MAX_VALUE through a split division.
 */
package unnamed;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long j) {
        this.value = j;
    }

    public static final boolean unsignedEquals(long j, long j2) {
        return j == j2;
    }

    @Override
    public final int compareTo(Object obj) {
        // XOR with Long.MIN_VALUE flips the sign bit, which maps unsigned order onto signed order.
        // For example, -1 becomes Long.MAX_VALUE and 1 becomes Long.MIN_VALUE + 1, so -1 sorts
        // above 1. A non-UnsignedLong argument throws ClassCastException.
        long other = ((UnsignedLong) obj).value;
        return StringUtils.compare(this.value ^ Long.MIN_VALUE, other ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long j = this.value;
        // Non-negative values already print correctly as signed decimals.
        if (j >= 0) {
            DelayKt.checkRadix(10);
            String l = Long.toString(j, 10);
            return l;
        }
        // Unsigned division by 10 via a halved shift, then correct the remainder.
        long j2 = ((j >>> 1) / 10) << 1;
        // The estimate is at most one below the true quotient, so the remainder lies in 0 to 19
        // and one correction suffices. For example, -1 (18446744073709551615) gives an estimate of
        // 1844674407370955160 and a remainder of 15. That becomes 1844674407370955161 and 5, which
        // concatenate to the full value.
        long j3 = j - (j2 * 10);
        if (j3 >= 10) {
            j3 -= 10;
            j2++;
        }
        DelayKt.checkRadix(10);
        String l2 = Long.toString(j2, 10);
        DelayKt.checkRadix(10);
        String l3 = Long.toString(j3, 10);
        return l2.concat(l3);
    }
}
