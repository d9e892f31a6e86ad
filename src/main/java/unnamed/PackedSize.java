/*
 * A size or offset kept in one long, as compose packs IntSize and IntOffset: the width (or x) in
 * the high 32 bits and the height (or y) in the low 32 bits. The app boxes it in states
 * (mutableStateOf(new PackedSize(0L))) and reads it back through packed; PackedSize(0L) is the
 * "not measured yet" value, tested with isEqual.
 */
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    /** Whether two packed values are the same size (both halves equal). */
    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return "PackedSize(" + (int) (this.packed >> 32) + " x " + (int) this.packed + ")";
    }
}
