/*
 * Element that creates a BoundNode holding a LambdaBody source and later rebinds that node to a
 * newer source.
 */
package unnamed;

public final class BoundNodeElement extends AbstractViewStateBinder {
    public final LambdaBody source;

    public BoundNodeElement(LambdaBody lambdaBody) {
        this.source = lambdaBody;
    }

    @Override // unnamed.AbstractViewStateBinder
    public final DragStateBase createViewState() {
        BoundNode boundNode = new BoundNode();
        boundNode.source = this.source;
        return boundNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality compares source by reference, so two elements holding distinct but equal
        // lambdas count as different.
        if (obj instanceof BoundNodeElement) {
            return this.source == ((BoundNodeElement) obj).source;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override // unnamed.AbstractViewStateBinder
    public final void bindViewState(DragStateBase dragStateBase) {
        // Rebinding swaps in the new source and then calls VaultUiKt.disposeScope on the node.
        BoundNode boundNode = (BoundNode) dragStateBase;
        boundNode.source = this.source;
        VaultUiKt.disposeScope(boundNode);
    }
}
