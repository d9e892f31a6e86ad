/*
 * Wraps one long holding two 32-bit int dimensions, compared and hashed by the raw long and
 * printed as "width x height".
 */
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static final boolean equals_impl0(long first, long second) {
        if (first == second) {
            return true;
        }
        return false;
    }

    // Upper 32 bits hold the width, lower 32 bits the height
    public static String toString_impl(long packed) {
        // The width uses a signed shift and the height is masked, both then cast to int; packed =
        // (3L << 32) | 4 gives "3 x 4", and a low half of 0x80000000 or more prints negative.
        return ((int) (packed >> 32)) + " x " + ((int) (packed & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedSize) {
            long other = ((PackedSize) obj).packed;
            if (this.packed == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return toString_impl(this.packed);
    }
}
