package unnamed;

/**
 * Carries a weight and an arbitrary payload into a WeightedViewState. createViewState builds a
 * fresh state, and bindViewState overwrites an existing one with the same two values.
 */
final class WeightedElement extends AbstractViewStateBinder {

    public final float weight;

    public final Object payload;

    public WeightedElement(float f, Object obj) {
        this.weight = f;
        this.payload = obj;
    }

    @Override
    public DragStateBase createViewState() {
        WeightedViewState weightedViewState = new WeightedViewState();
        weightedViewState.weight = this.weight;
        weightedViewState.payload = this.payload;
        return weightedViewState;
    }

    @Override
    public void bindViewState(DragStateBase dragStateBase) {
        // The cast is unchecked, so the state passed in must be a WeightedViewState, as
        // createViewState produces.
        WeightedViewState weightedViewState = (WeightedViewState) dragStateBase;
        weightedViewState.weight = this.weight;
        weightedViewState.payload = this.payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof WeightedElement) {
            WeightedElement weightedElement = (WeightedElement) obj;
            // Weights are compared with == and payloads with StringUtils.areEqual, which treats
            // two null payloads as equal.
            return weightedElement.weight == this.weight && StringUtils.areEqual(weightedElement.payload, this.payload);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed as 31 * hash(weight) + hash(payload), with 0 for a null payload. A weight of 0f
        // hashes to 0, so the result is then just the payload's hash.
        int floatValue = Float.hashCode(this.weight) * 31;
        Object obj = this.payload;
        return floatValue + (obj != null ? obj.hashCode() : 0);
    }
}
