/*
 * Modifier element that installs a callback on an AttachNode and recomputes the node's value when
 * a different callback arrives; create builds the node once and update reuses it.
 */
package unnamed;

final class DrawModifierElement extends AbstractViewStateBinder {
    public final UnaryCallback callback;

    public DrawModifierElement(UnaryCallback callback) {
        this.callback = callback;
    }

    @Override
    public final DragStateBase create() {
        AttachNode attachNode = new AttachNode(SharedValueCache.nodeDefaults);
        attachNode.callback = this.callback;
        return attachNode;
    }

    /**
     * Equality and hashCode go by the callback's identity, so a new callback instance with the
     * same behaviour still counts as a change.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DrawModifierElement && this.callback == ((DrawModifierElement) obj).callback) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void update(DragStateBase dragStateBase) {
        AttachNode attachNode = (AttachNode) dragStateBase;
        UnaryCallback current = attachNode.callback;
        UnaryCallback callback = this.callback;
        // The same instance does nothing. A different one is stored, and the value is recomputed
        // only if the node already has a feedSource; onCurrentChanged fires only when the new
        // value differs.
        if (current != callback) {
            attachNode.callback = callback;
            FeedSource feedSource = attachNode.feedSource;
            if (feedSource != null) {
                MeasuredValue measured = (MeasuredValue) callback.invoke(feedSource);
                if (!Equality.areEqual(measured, attachNode.current)) {
                    attachNode.current = measured;
                    attachNode.onCurrentChanged();
                }
            }
        }
    }
}
