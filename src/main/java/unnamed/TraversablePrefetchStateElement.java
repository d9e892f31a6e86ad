/*
 * Carries a PrefetchStateHolder into a TraversablePrefetchStateNode. createViewState makes a new
 * node holding the current holder. bindViewState writes the holder onto an existing node. Equality
 * and the hash depend only on the holder, so two elements wrapping the same holder count as equal.
 */
package unnamed;

final class TraversablePrefetchStateElement extends AbstractViewStateBinder {

    public final PrefetchStateHolder prefetchState;

    public TraversablePrefetchStateElement(PrefetchStateHolder prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final DragStateBase createViewState() {
        TraversablePrefetchStateNode traversablePrefetchStateNode = new TraversablePrefetchStateNode();
        traversablePrefetchStateNode.prefetchState = this.prefetchState;
        return traversablePrefetchStateNode;
    }

    /**
     * The cast is unchecked, so this must only receive nodes made by createViewState.
     */
    @Override
    public final void bindViewState(DragStateBase dragStateBase) {
        ((TraversablePrefetchStateNode) dragStateBase).prefetchState = this.prefetchState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraversablePrefetchStateElement)) {
            return false;
        }
        TraversablePrefetchStateElement traversablePrefetchStateElement = (TraversablePrefetchStateElement) other;
        return lr4.S(this.prefetchState, traversablePrefetchStateElement.prefetchState);
    }

    @Override
    public final int hashCode() {
        // prefetchState must be non-null, or hashCode throws.
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }
}
