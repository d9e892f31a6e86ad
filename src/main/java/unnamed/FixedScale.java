/*
 * Content scale that ignores both sizes and always returns a factor of 1.0 on both axes.
 */
package unnamed;

public final class FixedScale extends Object implements Scale {
	@Override
	public final long scaleFor(long intrinsicSize, long containerSize) {
		// Packs the scale 1.0 for both axes into one long.
		long value = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
		int initMarker = ContentScale.initMarker;
		return value;
	}


	@Override
	public final boolean equals(Object other) {
		// All FixedScale instances compare equal and share one hash, matching the constant
		// toString.
		if (this == other) return true;
		if (!(other instanceof FixedScale)) return false;
		return 1.0F == 1.0F;
	}


	@Override
	public final int hashCode() {
		return Float.hashCode(1.0F);
	}


	@Override
	public final String toString() {
		return "FixedScale(value=1.0)";
	}

}
