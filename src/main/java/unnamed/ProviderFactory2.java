/*
 * create returns a new ValueHolder wrapping DefaultValue.INSTANCE on every call.
 */
package unnamed;

public final class ProviderFactory2 {
    public static final ProviderFactory2 INSTANCE = new ProviderFactory2();

    public static u04 create() {
        return new ValueHolder(DefaultValue.INSTANCE);
    }
}
