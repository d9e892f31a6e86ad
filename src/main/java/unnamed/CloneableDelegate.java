/*
 * Wraps a Delegate, exposes it as its node, and clones by calling the inherited duplicate method.
 */
package unnamed;

public final class CloneableDelegate extends BaseWrapper implements NodeProvider {
    @Override
    public final Delegate getNode() {
        return wrapped;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public CloneableDelegate(Delegate delegate) {
        super(delegate);
    }
}
