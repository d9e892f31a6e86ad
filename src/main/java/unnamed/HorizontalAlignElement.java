/*
 * Describes a horizontal drag behavior bound to an AnchoredDraggableState and an enabled flag. It
 * creates a Tag node once and updates that same node on later binds. equals and hashCode let the
 * caller tell whether a new element differs from the previous one.
 */
package unnamed;

final class HorizontalAlignElement<T> extends AbstractViewStateBinder {

    public final AnchoredDraggableState alignment;
    public final boolean enabled;

    public HorizontalAlignElement(AnchoredDraggableState anchoredDraggableState, boolean z) {
        this.alignment = anchoredDraggableState;
        this.enabled = z;
    }

    @Override // unnamed.AbstractViewStateBinder
    public final DragStateBase createViewState() {
        Tag tag = new Tag(VaultUiHelpers.fadeSpec, this.enabled, null, Orientation2.Horizontal);
        tag.draggableState = this.alignment;
        return tag;
    }

    @Override // unnamed.AbstractViewStateBinder
    public final void bindViewState(DragStateBase dragStateBase) {
        Tag tag = (Tag) dragStateBase;
        tag.getClass();
        boolean z;
        AnchoredDraggableState anchoredDraggableState = this.alignment;
        // onStateChanged runs only when the draggable state differs by areEqual, and that change
        // is reported to update through z.
        if (!StringUtils.areEqual(tag.draggableState, anchoredDraggableState)) {
            tag.draggableState = anchoredDraggableState;
            tag.onStateChanged();
            z = true;
        } else {
            z = false;
        }
        Orientation2 orientation2 = tag.orientation;
        Orientation2 orientation22 = Orientation2.Horizontal;
        // Orientation is always forced back to Horizontal, and a correction also counts as a
        // change for update.
        if (orientation2 != orientation22) {
            tag.orientation = orientation22;
            z = true;
        }
        tag.update(tag.spec, this.enabled, null, orientation22, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HorizontalAlignElement) && this.alignment == ((HorizontalAlignElement) obj).alignment && this.enabled == ((HorizontalAlignElement) obj).enabled;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Closer.mixBoolean((Orientation2.Horizontal.hashCode() + (this.alignment.hashCode() * 31)) * 31, 28629151, this.enabled);
    }
}
