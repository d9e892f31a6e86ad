/*
 * Immutable key made of four longs. Two keys are equal only when all four fields match under
 * UIState.areEqual.
 */
package unnamed;

public final class QuadLongKey {

    public final long first;

    public final long second;

    public final long third;

    public final long fourth;

    public QuadLongKey(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof QuadLongKey) || !UIState.areEqual(this.first, ((QuadLongKey) obj).first) || !UIState.areEqual(this.second, ((QuadLongKey) obj).second) || !UIState.areEqual(this.third, ((QuadLongKey) obj).third) || !UIState.areEqual(this.fourth, ((QuadLongKey) obj).fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains first, second and third through combineHash with multiplier 31, then adds the
        // hash of fourth, so every field affects the result.
        return Long.hashCode(this.fourth) + StringUtils2.combineHash(StringUtils2.combineHash(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
