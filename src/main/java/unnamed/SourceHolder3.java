/*
 * Holds a ViewSource and a delegate that starts as null; the constructor touches
 * DefaultsHolder3.Companion, which forces that class to load.
 */
package unnamed;

public final class SourceHolder3 implements SourceProvider {
    public final ViewSource source;
    public DefaultsHolder3 delegate;

    public SourceHolder3(ViewSource source) {
        this.source = source;
        DefaultsHolder3.Companion.getClass();
    }
}
