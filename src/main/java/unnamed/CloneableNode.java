/*
 * Wraps a Delegate node, returns it from getNode, and clones itself through the inherited
 * cloneNode.
 */
package unnamed;

public final class CloneableNode extends NodeHolder implements NodeProvider {
    @Override
    public final Delegate getNode() {
        return node;
    }

    @Override
    public final Object clone() {
        return cloneNode();
    }

    public CloneableNode(Delegate node) {
        super(node);
    }
}
