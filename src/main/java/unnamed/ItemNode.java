/*
 * Wraps a `Delegate` as a `NodeProvider`, returning the wrapped node and cloning via `copy`.
 */
package unnamed;

public final class ItemNode extends BaseWrapper implements NodeProvider {
    @Override
    public final Delegate get() { return node; }
    @Override
    public final Object clone() {
        return copy();
    }
    public ItemNode(Delegate node) { super(node); }
}
