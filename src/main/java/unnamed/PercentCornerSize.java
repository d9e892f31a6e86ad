/*
 * Gives a corner size as a percent of the shape size, checked to lie in [0, 100], and converts it
 * to pixels from a packed size value.
 */
package unnamed;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    @Override
    public float toPx(long shapeSize, DensityConverter density) {
        // The density argument is not used; for example, 25 percent of an unpacked 200 gives 50.
        return (percent / 100.0f) * PackedValues.unpackFloat(shapeSize);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PercentCornerSize)) return false;
        PercentCornerSize o = (PercentCornerSize) other;
        // Float.compare treats 0.0 and -0.0 as different and NaN as equal to itself, unlike ==.
        return Float.compare(percent, o.percent) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(percent);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + percent + "%)";
    }

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // The field is assigned before the check, and both 0 and 100 are accepted.
        boolean invalid = false;
        if (percent < 0.0f) {
            invalid = true;
        } else if (percent > 100.0f) {
            invalid = true;
        }
        if (invalid) {
            Requirements.fail("The percent should be in the range of [0, 100]");
        }
    }
}
