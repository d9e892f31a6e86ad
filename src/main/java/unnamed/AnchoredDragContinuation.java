/*
 * Suspension state for AnchoredDraggableState.dragTo. On resume it stores the value, marks the
 * label's sign bit and re-enters dragTo with itself.
 */
package unnamed;

public final class AnchoredDragContinuation extends ContinuationImpl2 {

    public final AnchoredDraggableState state;

    public int label;

    public Object result;

    public AnchoredDragContinuation(AnchoredDraggableState anchoredDraggableState, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.state = anchoredDraggableState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.state.dragTo(null, null, null, this);
    }
}
