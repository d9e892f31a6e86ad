/*
 * Holds a nullable Boolean, so an unset state can be kept apart from true and false.
 */
package unnamed;

public final class OptionalFlag {
    public Boolean value;
}
