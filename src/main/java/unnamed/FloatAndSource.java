/*
 * Immutable pair of a boxed Float scale and an AnimatedState source.
 */
package unnamed;

public final class FloatAndSource {
	public final Float scale;
	public final AnimatedState source;

	public FloatAndSource(final Float scale, final AnimatedState source) {
		this.scale = scale;
		this.source = source;
	}
}
