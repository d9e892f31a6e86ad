/*
 * Wraps a single packed long as an origin value; equality, hashing and text all go through that
 * long, and the static overloads work on the raw long directly.
 */
package unnamed;

public final class TransformOrigin {
    public final long packedValue;
    /**
     * Packs 0.5f into both halves through FloatPacking.pack.
     */
    public static final long Center = FloatPacking.pack(0.5f, 0.5f);
    public static final int Unspecified = 0;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static String toString(long packedValue) {
        return HashUtils.wrap(packedValue, "TransformOrigin(packedValue=", ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TransformOrigin) && this.packedValue == ((TransformOrigin) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}
