/*
 * Provides one shared instance in INSTANCE; the class holds no state.
 */
package unnamed;

public final class DefaultInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
