/*
 * Wraps an int as an unsigned 32-bit value. Ordering is unsigned, equality and hashCode use the
 * raw bits, and toString prints the value as unsigned decimal.
 */
package unnamed;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Comparing against anything other than an UnsignedInt throws ClassCastException.
        int otherValue = ((UnsignedInt) other).value;
        // Flipping the sign bit makes signed comparison order the values as unsigned.
        return lr4.T(this.value ^ 0x80000000, otherValue ^ 0x80000000);
    }

    @Override
    public final boolean equals(Object that) {
        if (that instanceof UnsignedInt) {
            int otherValue = ((UnsignedInt) that).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        // Widening through the 0xffffffffL mask prints -1 as 4294967295.
        return String.valueOf(value & 0xffffffffL);
    }
}
