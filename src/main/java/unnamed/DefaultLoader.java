/*
 * Supplies one shared DefaultLoader built from default LoaderOptions, created once when the class
 * is initialised.
 */
package unnamed;

public final class DefaultLoader extends ConfiguredLoader {
    public static final DefaultLoader DEFAULT;

    static {
        LoaderOptions options = new LoaderOptions();
        DEFAULT = new DefaultLoader(options);
    }

    public DefaultLoader(LoaderOptions options) {
        super(options);
    }
}
