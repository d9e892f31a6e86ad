/*
 * Exposes a value that follows the owner's current state segment. Each read maps the segment's
 * states through valueByState, asks specProvider for a WidgetConfig, and pushes both into
 * StateStorage before returning the storage's valueFlow value. Both function fields are mutable,
 * so swapping them changes what later reads compute.
 */
package unnamed;

public final class ComputedValueBinding implements ValueSource {
    public final CacheKey owner;
    public final StateStorage storage;
    public UnaryFunction specProvider;
    public UnaryFunction valueByState;

    public ComputedValueBinding(CacheKey cachekey, StateStorage stateStorage,
                                UnaryFunction specProvider, UnaryFunction valueByState) {
        this.owner = cachekey;
        this.storage = stateStorage;
        this.specProvider = specProvider;
        this.valueByState = valueByState;
    }

    /**
     * While the owner is seeking, both the initial and target values are reset from the segment's
     * first and second states. Otherwise only the target moves, and obj and schedule are passed
     * through.
     */
    public final void updateAnimation(MatchablePair matchablePair, Object obj, Schedule schedule) {
        Object invoke = this.valueByState.invoke(matchablePair.getSecond());
        UnaryFunction frame = this.specProvider;
        CacheState cacheState = this.owner.cacheState;
        StateStorage stateStorage = this.storage;
        if (cacheState.isSeeking()) {
            stateStorage.updateInitialAndTarget(this.valueByState.invoke(matchablePair.getFirst()), invoke, (WidgetConfig) frame.invoke(matchablePair));
        } else {
            stateStorage.updateTarget(invoke, (WidgetConfig) frame.invoke(matchablePair), obj, schedule);
        }
    }

    @Override // unnamed.ValueSource
    public final Object getValue() {
        // Reads refresh the storage first and pass null for obj and schedule.
        updateAnimation(this.owner.cacheState.getSegment(), null, null);
        return this.storage.valueFlow.getValue();
    }
}
