/*
 * Two helpers that always throw, one IllegalArgumentException and one IllegalStateException, each
 * with the given message.
 */
package unnamed;

public abstract class Preconditions {
    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
