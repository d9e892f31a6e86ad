/*
 * Immutable record of an index, a number and a time in milliseconds since start; the constructor
 * takes index first, then number, then time.
 */
package unnamed;

public final class TimedPosition {
  public final int number;
  public final long timeSinceStartMs;
  public final int index;

  public TimedPosition(int index, int number, long timeSinceStartMs) {
    this.timeSinceStartMs = timeSinceStartMs;
    this.index = index;
    this.number = number;
  }
}
