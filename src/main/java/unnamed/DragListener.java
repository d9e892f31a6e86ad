/*
 * Forwards drag events to the drop target held by viewModel. Enter, move, exit and end map
 * one-to-one onto target calls, while a drop first runs onDrop and then hands the target a
 * ClipPayload built from the event's clip data and clip description.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.view.DragEvent;

public final class DragListener implements DropCallbacks {
    public final DropTargetHolder viewModel;
    public final MultiActionLambda onDrop;

    public DragListener(DropTargetHolder viewModel, MultiActionLambda onDrop) {
        super();
        this.viewModel = viewModel;
        this.onDrop = onDrop;
    }

    @Override
    public final void onDragEnded(DragEvent2 view) {
        this.viewModel.target.ended();
    }

    @Override
    public final boolean onDragAndDrop(DragEvent2 event) {
        // onDrop always runs first, even when the target then declines the payload.
        this.onDrop.invoke(event);
        DragEvent dragEvent = event.event;
        ClipData clipData = dragEvent.getClipData();
        ClipDataHolder dataHolder = new ClipDataHolder(clipData);
        ClipDescription clipDescription = dragEvent.getClipDescription();
        ClipDescriptionHolder descriptionHolder = new ClipDescriptionHolder(clipDescription);
        ClipPayload payload = new ClipPayload(dataHolder, descriptionHolder, 1, null);
        // Compared by reference: the drop counts as handled only when receive returns something
        // other than the very payload passed in.
        return !(payload == this.viewModel.target.receive(payload));
    }

    @Override
    public final void onDragExited(DragEvent2 view) {
        this.viewModel.target.exited();
    }

    @Override
    public final void onDragEntered(DragEvent2 view) {
        this.viewModel.target.entered();
    }

    @Override
    public final void onDragLocation(DragEvent2 view) {
        this.viewModel.target.moved();
    }
}
