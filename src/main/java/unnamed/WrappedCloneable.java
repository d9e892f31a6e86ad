/*
 * Exposes the wrapped delegate as its node, and clone returns whatever duplicate() from
 * BaseWrapper produces.
 */
package unnamed;

public final class WrappedCloneable extends BaseWrapper implements NodeProvider {
    public WrappedCloneable(Delegate delegate) {
        super(delegate);
    }

    @Override
    public final Delegate getNode() {
        return this.delegate;
    }

    @Override
    public final Object clone() {
        return this.duplicate();
    }
}
