/*
 * Declares a single conversion from the implementing value to a TimeInstant.
 */
package unnamed;

public interface InstantConvertible {
    TimeInstant toInstant();
}
