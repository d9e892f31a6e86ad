/*
 * Immutable value holding a code, a url and two flags, with value-based equality, hashing and a
 * readable string form. All four fields take part in each of them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Tile {
	public final String code;
	public final String url;
	public final boolean saved;
	public final boolean dead;

	public Tile(String code, String url, boolean saved, boolean dead) {
		// Both strings must be non-null: getClass() throws NullPointerException at construction,
		// which lets hashCode call code.hashCode() without a check.
		code.getClass();
		url.getClass();
		this.code = code;
		this.url = url;
		this.saved = saved;
		this.dead = dead;
	}

	@Override
	public final boolean equals(final Object object) {
		if (this == object) {
			return true;
		} else if (!(object instanceof Tile)) {
			return false;
		} else {
			final Tile other = (Tile) object;
			if (!Intrinsics.areEqual(this.code, other.code)) {
				return false;
			} else if (!Intrinsics.areEqual(this.url, other.url)) {
				return false;
			} else if (this.saved != other.saved) {
				return false;
			} else {
				return this.dead == other.dead;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Combines code, url, saved and then dead with the usual 31 multiplier, so equal tiles
		// always hash equally.
		int hash = ((this.code.hashCode() * 31 + this.url.hashCode()) * 31 + Boolean.hashCode(this.saved)) * 31;
		return Boolean.hashCode(this.dead) + hash;
	}

	@Override
	public final String toString() {
		final StringBuilder builder = new StringBuilder("Tile(code=").append(this.code).append(", url=").append(this.url).append(", saved=");
		builder.append(this.saved);
		builder.append(", dead=");
		builder.append(this.dead);
		builder.append(")");
		return builder.toString();
	}
}
