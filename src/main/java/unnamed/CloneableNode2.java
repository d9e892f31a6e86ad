/*
 * Wraps a Delegate and exposes it through getNode; clone returns duplicate().
 */
package unnamed;

public final class CloneableNode2 extends BaseWrapper implements NodeProvider {
    @Override
    public final Delegate getNode() {
        return this.wrapped;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public CloneableNode2(Delegate delegate) {
        super(delegate);
    }
}
