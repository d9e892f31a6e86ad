/*
 * Creates and rebinds SeekTracker view state from three captured values: a CacheKey, a
 * MutableState and a NodeConfig. createViewState builds a fresh tracker from them. bindViewState
 * writes the same three onto an existing tracker, so a reused tracker ends up holding what a new
 * one would. hashCode and equals let two factories be compared.
 */
package unnamed;

final class StateNodeFactory<S> extends AbstractViewStateBinder {
    public final NodeConfig config;
    public final MutableState state;
    public final CacheKey stateId;

    public StateNodeFactory(CacheKey cacheKey, MutableState mutableState, NodeConfig nodeConfig) {
        this.config = nodeConfig;
        this.state = mutableState;
        this.stateId = cacheKey;
    }

    @Override
    public final DragStateBase createViewState() {
        MutableState mutableState = this.state;
        NodeConfig nodeConfig = this.config;
        CacheKey cacheKey = this.stateId;
        return new SeekTracker(cacheKey, mutableState, nodeConfig);
    }

    @Override
    public final void bindViewState(DragStateBase dragStateBase) {
        // The cast assumes the state came from createViewState; any other DragStateBase subtype
        // throws ClassCastException here.
        SeekTracker seekTracker = (SeekTracker) dragStateBase;
        seekTracker.clock = this.stateId;
        seekTracker.positionState = this.state;
        seekTracker.listener = this.config;
    }

    @Override
    public final int hashCode() {
        int id;
        int id2 = this.config.hashCode() * 31;
        CacheKey cacheKey = this.stateId;
        if (cacheKey != null) {
            id = cacheKey.hashCode();
        } else {
            id = 0;
        }
        // Combines the parts as ((config * 31 + id) * 31) + state, where a null stateId counts as
        // 0; for example hashes 1, null and 2 give (31 + 0) * 31 + 2 = 963.
        return this.state.hashCode() + ((id2 + id) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StateNodeFactory) {
            StateNodeFactory stateNodeFactory = (StateNodeFactory) obj;
            // Equality rests on stateId and state only; config is not compared.
            if (StringUtils.areEqual(stateNodeFactory.stateId, this.stateId) && stateNodeFactory.state.equals(this.state)) {
                return true;
            }
        }
        return false;
    }
}
