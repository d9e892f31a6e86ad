/*
 * NodeProvider over BaseWrapper: getNode returns the inherited node, and clone delegates to
 * duplicate.
 */
package unnamed;

public final class Wrapper extends BaseWrapper implements NodeProvider {
    @Override // unnamed.NodeProvider
    public final WrappedNode getNode() {
        return node;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public Wrapper(WrappedNode wrappedNode) {
        super(wrappedNode);
    }
}
