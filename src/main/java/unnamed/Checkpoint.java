/*
 * Immutable record of a width and a height captured together with a timestamp in milliseconds.
 */
package unnamed;

public final class Checkpoint {
	public final long timeMillis;
	public final int width;
	public final int height;

	public Checkpoint(int width, int height, long timeMillis) {
		this.timeMillis = timeMillis;
		this.width = width;
		this.height = height;
	}
}
