/*
 * Holds one float value; its equals and hashCode read only the type check and constant zeros, so
 * value takes part in neither, and every SpacingValue compares equal to every other.
 */
package unnamed;

public final class SpacingValue {
    public final float value;

    public SpacingValue(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || (other != null && other instanceof SpacingValue
                && DpValue.areEqual(0.0f, 0.0f)
                && DpValue.areEqual(0.0f, 0.0f)
                && DpValue.areEqual(0.0f, 0.0f)
                && DpValue.areEqual(0.0f, 0.0f)
                && DpValue.areEqual(0.0f, 0.0f));
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(0.0f) * 31;
        hash = HashUtils.mix(0.0f, hash, 31);
        hash = HashUtils.mix(0.0f, hash, 31);
        hash = HashUtils.mix(0.0f, hash, 31);
        return Float.hashCode(0.0f) + hash;
    }
}
