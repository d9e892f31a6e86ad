/*
 * Immutable value pairing a screen density with a font scale. Two instances are equal only when
 * both floats compare equal, and hashing follows the same rule.
 */
package unnamed;

public final class DensityPair implements ScreenDensity {
    public final float density;
    public final float fontScale;

    public DensityPair(float f, float f2) {
        this.density = f;
        this.fontScale = f2;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityPair)) {
            return false;
        }
        DensityPair densityImpl = (DensityPair) obj;
        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
        // -0.0f, which keeps equals consistent with hashCode.
        if (Float.compare(this.density, densityImpl.density) != 0) {
            return false;
        }
        return Float.compare(this.fontScale, densityImpl.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * hash(density) + hash(fontScale).
        return Float.hashCode(this.fontScale) + (Float.hashCode(this.density) * 31);
    }

    @Override
    public final String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ")";
    }
}
