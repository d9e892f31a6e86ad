/*
 * Builds one shared LocalHolder when the class loads, from DefaultProvider2((byte) 27) and a zero
 * byte argument.
 */
package unnamed;

public abstract class KeyHolder {
    public static final LocalHolder instance;

    static {
        DefaultProvider2 FallbackFactory = new DefaultProvider2((byte) 27);
        instance = new LocalHolder(FallbackFactory, (byte) 0);
    }
}
