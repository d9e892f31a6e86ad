/*
 * A modifier element that holds a z index and writes it into a ZIndexState, either into a new one
 * or into one it is given. Equality and hashing use only zIndex.
 */
package unnamed;

public final class ZIndexModifierElement extends AbstractViewStateBinder {
    public final float zIndex;

    public ZIndexModifierElement(float zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public final DragStateBase createViewState() {
        ZIndexState node = new ZIndexState();
        node.zIndex = this.zIndex;
        return node;
    }

    @Override
    public final void bindViewState(DragStateBase viewState) {
        ((ZIndexState) viewState).zIndex = this.zIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZIndexModifierElement)) {
            return false;
        }
        ZIndexModifierElement element = (ZIndexModifierElement) other;
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which matches
        // Float.hashCode.
        return Float.compare(this.zIndex, element.zIndex) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.zIndex);
    }

    @Override
    public final String toString() {
        return "ZIndexElement(zIndex=" + this.zIndex + ")";
    }
}
