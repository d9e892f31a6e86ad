/*
 * Wraps a BaseRenderer given at construction and returns that same reference as its provider.
 */
package unnamed;

public final class SourceWrapper implements ContextProvider {
    public final BaseRenderer source;

    public SourceWrapper(BaseRenderer source) {
        this.source = source;
    }

    @Override
    public final BaseRenderer getProvider() {
        return this.source;
    }
}
