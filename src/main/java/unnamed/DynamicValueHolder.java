/*
 * Transformer that ignores its context and returns the current value of a wrapped MutableState.
 */
package unnamed;

public final class DynamicValueHolder implements Transformer {

    public final MutableState state;

    public DynamicValueHolder(MutableState state) {
        this.state = state;
    }

    public final Object transform(CompositionContext qi) {
        return this.state.getValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder other = (DynamicValueHolder) obj;
        // Equality is identity of the wrapped state object, so two holders over distinct states
        // with equal values are unequal.
        return this.state == other.state;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
