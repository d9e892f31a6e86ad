/*
 * Two directions, CounterClockwise with ordinal 0 and Clockwise with ordinal 1.
 */
package unnamed;

public enum RotationDirection {
    CounterClockwise,
    Clockwise;

    private RotationDirection() {
    }
}
