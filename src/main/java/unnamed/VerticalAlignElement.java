/*
 * Describes a vertical alignment as an immutable element that either creates a new AlignNode or
 * re-binds an existing one with the same alignment and layoutDirection values. Orientation is
 * fixed to Vertical on both paths. equals and hashCode look only at the two fields, so two
 * elements with equal fields count as the same.
 */
package unnamed;

final class VerticalAlignElement<T> extends AbstractViewStateBinder {
    public final AlignmentValue alignment;
    public final AlignmentCallback layoutDirection;

    @Override
    public Alignment2 createViewState() {
        AlignNode node = new AlignNode();
        node.alignment = alignment;
        node.layoutDirection = layoutDirection;
        node.orientation = Orientation2.Vertical;
        return node;
    }

    @Override
    public void bindViewState(Alignment2 node) {
        // The cast assumes the node came from createViewState; binding any other Alignment2 throws
        // ClassCastException.
        AlignNode alignNode = (AlignNode) node;
        alignNode.alignment = alignment;
        alignNode.layoutDirection = layoutDirection;
        alignNode.orientation = Orientation2.Vertical;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof VerticalAlignElement) {
            VerticalAlignElement<T> o = (VerticalAlignElement<T>) other;
            // alignment is compared by value, while layoutDirection must be the very same
            // instance.
            return EqualityUtils.areEqual(this.alignment, o.alignment)
                && this.layoutDirection == o.layoutDirection;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result;
        result = this.alignment.hashCode();
        result = 31 * result + this.layoutDirection.hashCode();
        // Orientation is constant, so this term only shifts the hash; a null field makes hashCode
        // throw.
        result = 31 * result + Orientation2.Vertical.hashCode();
        return result;
    }

    public VerticalAlignElement(AlignmentValue alignment, AlignmentCallback layoutDirection) {
        this.alignment = alignment;
        this.layoutDirection = layoutDirection;
    }
}
