/*
 * Modifier element wrapping an ElementValue. createViewState builds an ElementValueNode holding
 * it, and bindViewState puts the current value into an existing node. Equality goes through lr4.S
 * on the wrapped values, and hashCode needs a non-null modifier.
 */
package unnamed;

public final class BoundModifierElement extends AbstractViewStateBinder {
    public final ElementValue modifier;

    public BoundModifierElement(ElementValue modifier) {
        this.modifier = modifier;
    }

    @Override
    public final DragStateBase createViewState() {
        ElementValueNode node = new ElementValueNode();
        node.B = this.modifier;
        return node;
    }

    @Override
    public final void bindViewState(DragStateBase dragStateBase) {
        ((ElementValueNode) dragStateBase).B = this.modifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        BoundModifierElement boundModifierElement = obj instanceof BoundModifierElement ? (BoundModifierElement) obj : null;
        return boundModifierElement != null && lr4.S(this.modifier, boundModifierElement.modifier);
    }

    @Override
    public final int hashCode() {
        return this.modifier.hashCode();
    }
}
