/*
 * Shared zero constants: index 0 and four zeros packed into one long.
 */
package unnamed;

public abstract class ZeroValues {
    public static final long zeroConstraints;
    public static final int zeroIndex;

    static {
        zeroIndex = 0;
        zeroConstraints = AppHelpers3.packFourShorts(0, 0, 0, 0);
    }
}
