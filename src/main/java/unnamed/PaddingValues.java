/*
 * Holds four non-negative padding amounts and resolves the start and end sides against a qz4
 * layout direction: b yields start under Ltr and end otherwise, c does the opposite, and d and a
 * return top and bottom unchanged.
 */
package unnamed;

public final class PaddingValues implements kb7 {
	public final float start;
	public final float top;
	public final float end;
	public final float bottom;

	public PaddingValues(float start, float top, float end, float bottom) {
		this.start = start;
		this.top = top;
		this.end = end;
		this.bottom = bottom;
		// The non-short-circuit & evaluates all four tests, and NaN fails >=, so a NaN side
		// reaches hn4.a just like a negative one. The fields are already set by then.
		if (!(start >= (float) 0 & top >= (float) 0 & end >= (float) 0 & bottom >= (float) 0)) {
			hn4.a("Padding must be non-negative");
		}
	}

	@Override
	public float b(qz4 layoutDirection) {
		return layoutDirection == qz4.Ltr ? this.start : this.end;
	}

	@Override
	public float c(qz4 layoutDirection) {
		return layoutDirection == qz4.Ltr ? this.end : this.start;
	}

	@Override
	public float d() {
		return this.top;
	}

	@Override
	public float a() {
		return this.bottom;
	}

	@Override
	public boolean equals(Object other) {
		// Only another PaddingValues can be equal, and each side is compared with its counterpart
		// through lf2.b.
		if (!(other instanceof PaddingValues)) return false;
		var o = (PaddingValues) other;
		return lf2.b(this.start, ((PaddingValues) other).start)
				&& lf2.b(this.top, o.top)
				&& lf2.b(this.end, o.end)
				&& lf2.b(this.bottom, o.bottom);
	}

	@Override
	public int hashCode() {
		int result = Float.hashCode(this.start);
		result = 31 * result + Float.hashCode(this.top);
		result = 31 * result + Float.hashCode(this.end);
		result = 31 * result + Float.hashCode(this.bottom);
		return result;
	}

	@Override
	public String toString() {
		return "PaddingValues(start=" +
				lf2.c(this.start) +
				", top=" +
				lf2.c(this.top) +
				", end=" +
				lf2.c(this.end) +
				", bottom=" +
				lf2.c(this.bottom) +
				")";
	}
}
