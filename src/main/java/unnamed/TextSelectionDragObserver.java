/*
 * Drives the drag of one text-selection handle against a shared selection manager. onStartDrag
 * marks which handle is moving, turns the handle's position into a text offset used as the drag
 * origin, and resets the accumulated distance. Each onDrag adds to that distance, moves the
 * current drag position and reselects with word-boundary adjustment. onStop and onFinish clear the
 * dragging handle and position and refresh the toolbar. onDown and onCancel do nothing.
 */
package unnamed;

public final class TextSelectionDragObserver implements DragGestureObserver {
    public final Density manager;
    public final boolean isStartHandle;

    public TextSelectionDragObserver(Density selectionManager, boolean z) {
        this.manager = selectionManager;
        this.isStartHandle = z;
    }

    @Override
    public final void onDown(long position, SelectionAdjuster adjuster) {}

    @Override
    public final void onStop() {
        this.manager.setDraggingHandle(null);
        this.manager.setCurrentDragPosition(null);
        // Passes true once the handle is released, while the drag methods pass false.
        this.manager.updateToolbar(true);
    }

    @Override
    public final void onFinish() {
        this.manager.setDraggingHandle(null);
        this.manager.setCurrentDragPosition(null);
        this.manager.updateToolbar(true);
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onStartDrag() {
        // isStartHandle picks which edge of the selection the manager treats as being dragged.
        SelectionMode selectionMode = this.isStartHandle ? SelectionMode.SelectionStart : SelectionMode.SelectionEnd;
        this.manager.setDraggingHandle(selectionMode);
        long selectHandleInContainerCoordinates = HandleOffsets.toLayoutPosition(this.manager.getHandlePosition(this.isStartHandle));
        Destination destination = this.manager.state;
        // With no state or no layout result, the method returns after only marking the dragging
        // handle. The drag origin, distance and position keep their earlier values.
        if (destination == null) {
            return;
        }
        TextLayoutResult renderContent = destination.getLayoutResult();
        if (renderContent == null) {
            return;
        }
        long offset = renderContent.getOffsetForPosition(selectHandleInContainerCoordinates);
        this.manager.dragBeginPosition = offset;
        this.manager.setCurrentDragPosition(new Location(offset));
        // Resetting the distance makes the first onDrag position equal the origin plus that single
        // drag amount.
        this.manager.dragTotalDistance = 0L;
        this.manager.previousOffset = -1;
        Destination destination2 = this.manager.state;
        if (destination2 != null) {
            destination2.selectionVisible.setValue(Boolean.TRUE);
        }
        this.manager.updateToolbar(false);
    }

    @Override
    public final void onDrag(long dragAmount) {
        Density selectionManager = this.manager;
        // Drag amounts accumulate. After drags a and b, the position is dragBeginPosition + a + b,
        // not just the latest delta.
        selectionManager.dragTotalDistance = Location.plus(selectionManager.dragTotalDistance, dragAmount);
        long delta = Location.plus(this.manager.dragBeginPosition, this.manager.dragTotalDistance);
        this.manager.setCurrentDragPosition(new Location(delta));
        TextFieldValue textFieldValue = this.manager.getValue();
        Location startOffset = this.manager.getCurrentDragPosition();
        startOffset.getClass();
        long start = startOffset.packedValue;
        SelectionAdjuster adjustToWordBoundary = DragHandler.wordAdjustment;
        ActionModeLambda transformActionMode = new ActionModeLambda(9);
        // Reselects from the current text value at the accumulated position, snapping to word
        // boundaries. isStartHandle tells which end of the selection moves.
        this.manager.updateSelection(textFieldValue, start, false, this.isStartHandle, adjustToWordBoundary, true, transformActionMode);
        this.manager.updateToolbar(false);
    }
}
