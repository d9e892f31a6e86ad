/*
 * Sets DEFAULT_FLAG to 0 and, while the class initializes, constructs one FlagHolder whose result
 * is not kept.
 */
package unnamed;

public abstract class FlagDefaults {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        new FlagHolder(0);
    }
}
