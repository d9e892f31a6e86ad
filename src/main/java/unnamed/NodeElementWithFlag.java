/*
 * Carries a scroll state and a boolean into a ScrollStateNode. createViewState builds a new node
 * holding both values, and bindViewState copies them onto an existing node. equals and hashCode
 * depend on the same two fields, so two instances with an equal state and the same flag compare
 * equal.
 */
package unnamed;

public final class NodeElementWithFlag extends AbstractViewStateBinder {
    public final boolean flag;
    public final ScrollState scrollState;

    public NodeElementWithFlag(ScrollState state, boolean z) {
        this.scrollState = state;
        this.flag = z;
    }

    @Override
    public final ActivityHolder createViewState() {
        ScrollStateNode wrapper = new ScrollStateNode();
        wrapper.scrollState = this.scrollState;
        wrapper.flag = this.flag;
        return wrapper;
    }

    @Override
    public final void bindViewState(ActivityHolder viewState) {
        // The cast requires a node made by createViewState; any other ActivityHolder throws
        // ClassCastException.
        ScrollStateNode triple = (ScrollStateNode) viewState;
        triple.scrollState = this.scrollState;
        triple.flag = this.flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof NodeElementWithFlag)) {
            return false;
        }
        ScrollState otherState = ((NodeElementWithFlag) other).scrollState;
        return StringUtils.areEqual(this.scrollState, otherState) && this.flag == ((NodeElementWithFlag) other).flag;
    }

    @Override
    public final int hashCode() {
        // Mixes the flag with scrollState's hash. A null scrollState throws NullPointerException
        // here, even though equals tolerates null.
        return Boolean.hashCode(this.flag) + (Closer.hashBoolean(this.scrollState.hashCode() * 31, 31, false));
    }
}
