/*
 * Keeps a zero default flag value as a constant on a BaseResources subclass.
 */
package unnamed;

public abstract class Defaults4 extends BaseResources {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
