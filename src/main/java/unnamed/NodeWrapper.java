/*
 * A BaseWrapper that exposes its node through NodeProvider; clone returns duplicate() rather than
 * Object.clone.
 */
package unnamed;

public final class NodeWrapper extends BaseWrapper implements NodeProvider
{
    @Override
    public final WrappedNode getNode() {
        return node;
    }

    @Override
    public final Object clone() {
        return this.duplicate();
    }

    public NodeWrapper(final WrappedNode node) {
        super(node);
    }
}
