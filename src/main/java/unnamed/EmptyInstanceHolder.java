/*
 * Exposes one shared instance through INSTANCE and adds nothing to a73.
 */
package unnamed;

public final class EmptyInstanceHolder extends a73 {
    public static final EmptyInstanceHolder INSTANCE = new EmptyInstanceHolder();
}
