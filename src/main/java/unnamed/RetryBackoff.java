/*
 * Passes a scroll delta to the drag state's onDelta function and returns its result. It also
 * records in two flags whether that result was positive or negative.
 */
package unnamed;

public final class RetryBackoff implements ScrollDeltaConsumer {
    public final DragState state;

    public RetryBackoff(DragState state) {
        this.state = state;
    }

    @Override // unnamed.ScrollDeltaConsumer
    public final float scrollBy(float delta) {
        // NaN returns 0 at once, without calling onDelta or touching either flag.
        if (Float.isNaN(delta)) {
            return 0.0f;
        }
        DragState dragstate = this.state;
        float newOffset = ((Number) dragstate.onDelta.invoke(Float.valueOf(delta))).floatValue();
        dragstate.scrolledForward.setValue(Boolean.valueOf(newOffset > 0.0f));
        dragstate.scrolledBackward.setValue(Boolean.valueOf(newOffset < 0.0f));
        return newOffset;
    }
}
