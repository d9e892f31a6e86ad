/*
 * A shared zero-length int array, created once at class load.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final int[] EMPTY_INTS;

    static {
        new EmptyMarker();
        EMPTY_INTS = new int[0];
    }
}
