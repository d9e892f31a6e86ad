/*
 * Jumps an OffsetNode to a given position by writing the position and resetting its velocity to
 * zero.
 */
package unnamed;

public final class ProgressBinder {
    public final OffsetNode state;

    public ProgressBinder(OffsetNode offsetNode) {
        this.state = offsetNode;
    }

    public static final void setProgress(ProgressBinder progressBinder, float f) {
        OffsetNode offsetNode = progressBinder.state;
        offsetNode.position.set(f);
        offsetNode.velocity.set(0.0f);
    }
}
