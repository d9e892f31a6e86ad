/*
 * Immutable pair of SeekPoint values with value equality and matching hashing. Its string form
 * prints a single point when both points are equal.
 */
package unnamed;

public final class ValuePair {
	public final SeekPoint first;
	public final SeekPoint second;

	public ValuePair(final SeekPoint first, final SeekPoint second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final boolean equals(final Object object) {
		if (this == object) {
			return true;
		} else if (object == null) {
			return false;
		} else if (this.getClass() != object.getClass()) {
			return false;
		} else {
			final ValuePair other = (ValuePair) object;
			if (!this.first.equals(other.first)) {
				return false;
			} else {
				return this.second.equals(other.second);
			}
		}
	}

	@Override
	public final int hashCode() {
		// Uses the usual 31-multiplier combination over the same two fields that equals compares.
		return this.first.hashCode() * 31 + this.second.hashCode();
	}

	@Override
	public final String toString() {
		final StringBuilder builder = new StringBuilder("[");
		final SeekPoint start = this.first;
		builder.append(start);
		String suffix = "";
		// Equal points print as [p], and different points as [p, q].
		if (!start.equals(this.second)) {
			final StringBuilder secondPart = new StringBuilder(", ");
			secondPart.append(this.second);
			suffix = secondPart.toString();
		}

		builder.append(suffix);
		builder.append("]");
		return builder.toString();
	}
}
