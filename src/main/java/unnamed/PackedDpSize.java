/*
 * Wraps a long that holds two float dp values: width as raw float bits in the high 32 bits and
 * height in the low 32 bits.
 */
package unnamed;

public final class PackedDpSize {
    public final long packedValue;

    public PackedDpSize(long packedValue) {
		this.packedValue = packedValue;
	 }

    public static final float height(long packed) {
		return Float.intBitsToFloat((int)(packed & 4294967295L));
	 }

    public static final float width(long packed) {
		return Float.intBitsToFloat((int)(packed >> 32));
	 }

    public static String format(long packed) {
		// One fixed bit pattern prints as DpSize.Unspecified; any other value prints the width, "
		// x ", then the height.
		return packed != 9205357640488583168L
			? k93.m(lf2.c(width(packed)), " x ", lf2.c(height(packed)))
			: "DpSize.Unspecified";
	 }

    @Override
    public boolean equals(Object other) {
		// Equality compares the packed long bit for bit, so two NaN values with identical bits
		// count as equal.
		if (other instanceof PackedDpSize) {
			 long otherValue = ((PackedDpSize)other).packedValue;
			 if (this.packedValue == otherValue) {
				  return true;
			 }
		}

		return false;
	 }

    @Override
    public int hashCode() {
		return Long.hashCode(packedValue);
	 }

    @Override
    public String toString() {
		return format(this.packedValue);
	 }
}
