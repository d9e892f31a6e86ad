/*
 * Wraps a Delegate, hands it back unchanged as the node, and makes clone return copy instead of
 * Object's default field copy.
 */
package unnamed;

public final class SavedStateWrapper extends BaseWrapper implements NodeProvider {
    @Override // unnamed.NodeProvider
    public final Delegate getNode() {
        return this.delegate;
    }

    @Override // java.lang.Object
    public final Object clone() {
        return copy();
    }

    public SavedStateWrapper(Delegate delegate) {
        super(delegate);
    }
}
