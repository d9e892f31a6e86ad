/*
 * Immutable pair of packed color longs for the selection handle and background. Each field is
 * compared with e7a.a and printed through Color2.h.
 */
package unnamed;

public final class SelectionColors {
	public final long handleColor;
	public final long backgroundColor;

	public SelectionColors(long j, long j2) {
		this.handleColor = j;
		this.backgroundColor = j2;
	}

	@Override
	public final boolean equals(Object object) {
		// The identity check returns true first. Any other type, including null, gives false.
		if (this != object) {
			if (object instanceof SelectionColors) {
				SelectionColors other = (SelectionColors) object;
				long j = other.handleColor;
				int i = Color2.n;
				return e7a.a(this.handleColor, j) && e7a.a(this.backgroundColor, other.backgroundColor);
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int i = Color2.n;
		int iHashCode = Long.hashCode(this.handleColor);
		// The hash is 31 * hash(handle) + hash(background), so swapping the two colors normally
		// changes it.
		int i2 = iHashCode * 31;
		return Long.hashCode(this.backgroundColor) + i2;
	}

	@Override
	public final String toString() {
		return StringUtils2.r("SelectionColors(selectionHandleColor=", Color2.h(this.handleColor), ", selectionBackgroundColor=", Color2.h(this.backgroundColor), ")");
	}
}
