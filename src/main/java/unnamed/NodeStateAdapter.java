/*
 * Binds a focus manager's node as the view-state node: create hands back the owner's node,
 * equality is by identity, and the hash follows that node.
 */
package unnamed;

public final class NodeStateAdapter extends AbstractViewStateBinder {
    public final FocusManager owner;

    public NodeStateAdapter(FocusManager owner) {
        this.owner = owner;
    }

    @Override
    public final DragStateBase create() {
        return owner.node;
    }

    @Override
    public final void update(DragStateBase node) {
        FocusNode focusNode = (FocusNode) node;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return owner.node.hashCode();
    }
}
