/*
 * Holds one shared DefaultProvider, built once at class load from ProviderFactory.nullProvider.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final DefaultProvider DEFAULT;

    static {
        ProviderFactory providerFactory = ProviderFactory.nullProvider;
        DEFAULT = new DefaultProvider(providerFactory);
    }
}
