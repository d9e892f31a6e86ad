/*
 * Declares one call that turns height, width and qz4 constraints into an int.
 */
package unnamed;

public interface MeasureStrategy {

	int measure(int height, int width, qz4 constraints);

}
