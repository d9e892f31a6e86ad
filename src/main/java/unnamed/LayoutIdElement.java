/*
 * Carries a layout id into a LayoutIdState. createViewState makes a fresh state holding the id,
 * and bindViewState overwrites the id on an existing state, so a reused state always ends up with
 * the current value. Equality and hashing depend only on layoutId.
 */
package unnamed;

final class LayoutIdElement extends AbstractViewStateBinder {
    public final Object layoutId;

    public LayoutIdElement(Object layoutId) {
        this.layoutId = layoutId;
    }

    @Override // unnamed.AbstractViewStateBinder
    public final DragStateBase createViewState() {
        LayoutIdState viewState = new LayoutIdState();
        viewState.layoutId = this.layoutId;
        return viewState;
    }

    @Override // unnamed.AbstractViewStateBinder
    public final void bindViewState(DragStateBase node) {
        // The cast requires a state made by this element type's createViewState.
        LayoutIdState layoutIdState = (LayoutIdState) node;
        layoutIdState.layoutId = this.layoutId;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof LayoutIdElement) && this.layoutId.equals(((LayoutIdElement) other).layoutId);
        }
        return true;
    }

    public final int hashCode() {
        return this.layoutId.hashCode();
    }

    public final String toString() {
        return StringUtils2.concat("LayoutIdElement(layoutId=", this.layoutId, ")");
    }
}
