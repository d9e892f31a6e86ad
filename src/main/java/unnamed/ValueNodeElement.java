/*
 * Creates a ValueNode holding the key callback, and on rebinding swaps in the new callback and
 * invalidates the node so it recomputes.
 */
package unnamed;

/** Element that creates ValueNode instances. */
final class ValueNodeElement extends AbstractViewStateBinder {
    public final ValueCallback key;

    public ValueNodeElement(@org.jetbrains.annotations.NotNull
    ValueCallback key) {
        super();
        this.key = key;
    }

    @Override
    public DragStateBase createViewState() {
        return new ValueNode(new ValueNodeState(), key);
    }

    @Override
    public void bindViewState(DragStateBase node) {
        final ValueNode newNode = (ValueNode) node;
        newNode.mapper = key;
        newNode.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueNodeElement)) {
            return false;
        }
        // Equality is by callback identity, so a new but equivalent callback instance still counts
        // as a changed element.
        return this.key == ((ValueNodeElement) other).key;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
