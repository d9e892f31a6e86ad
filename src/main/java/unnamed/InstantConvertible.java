/*
 * Declares a single conversion from the implementing value to a TimeInstant.
 */
package unnamed;

import kotlin.time.Instant;

public interface InstantConvertible {
    Instant toInstant();
}
