/*
 * Holds one shared LayerOutsets whose left, top, right and bottom outsets are all the constant 0,
 * checked once for non-negativity when the class loads.
 */
package unnamed;

public final class LayerOutsets {
    public static final LayerOutsets instance;

    static {
        LayerOutsets outsets = new LayerOutsets();
        if (DpValue.compare(0.0f, 0.0f) < 0 || DpValue.compare(0.0f, 0.0f) < 0 || DpValue.compare(0.0f, 0.0f) < 0
                || DpValue.compare(0.0f, 0.0f) < 0) {
            Checks.require("Layer outsets must be non-negative");
        }
        instance = outsets;
    }

    @Override
    public final boolean equals(Object other) {
        // Both sides of each comparison are the same constants, so the result depends only on
        // identity or the type check.
        return this == other || other instanceof LayerOutsets && DpValue.isEqualTo(0.0f, 0.0f)
                && DpValue.isEqualTo(0.0f, 0.0f) && DpValue.isEqualTo(0.0f, 0.0f) && DpValue.isEqualTo(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.combine(0.0f, HashUtils.combine(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
        return Float.hashCode(0.0f) + result;
    }

    @Override
    public final String toString() {
        // Every instance prints the same four formatted zero outsets.
        String left = DpValue.format(0.0f);
        String top = DpValue.format(0.0f);
        String right = DpValue.format(0.0f);
        String bottom = DpValue.format(0.0f);
        return ArrayListUtils.concatWith(ArrayListUtils.concat("LayerOutsets(left=", left, ", top=", top, ", right="),
                right, ", bottom=", bottom, ")");
    }
}
