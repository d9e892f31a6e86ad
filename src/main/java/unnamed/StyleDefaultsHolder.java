/*
 * Holds one shared LocalProvider, built at class load around a DefaultValueProvider, used as the
 * default style.
 */
package unnamed;

public abstract class StyleDefaultsHolder {
    public static final LocalProvider DEFAULT_STYLE;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider((byte) 15);
        DEFAULT_STYLE = new LocalProvider(defaultValueProvider, (byte) 1);
    }
}
