/*
 * Describes a fixed touch-bounds expansion whose four sides and layout-direction flag are
 * constants, so equality, hashing and text depend only on the type.
 */
package unnamed;

/**
 * Touch-bounds expansion fixed at start 10dp, top 40dp, end 10dp, bottom 40dp, layout-direction
 * aware; all instances are equal.
 */
public final class DpTouchBoundsExpansion {

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Each comparison checks a constant against itself, so any two instances are equal.
        return other instanceof DpTouchBoundsExpansion && DpValue.dpEquals(10.0F, 10.0F)
                && DpValue.dpEquals(40.0F, 40.0F) && DpValue.dpEquals(10.0F, 10.0F)
                && DpValue.dpEquals(40.0F, 40.0F);
    }

    @Override
    public final int hashCode() {
        // The hash folds the same constants in a fixed order, giving one value for every instance,
        // which matches equals.
        final int hash = HashUtils.hash(40.0F, HashUtils.hash(10.0F, HashUtils.hash(40.0F, Float.hashCode(10.0F) * 31, 31), 31), 31);
        return Boolean.hashCode(true) + hash;
    }

    @Override
    public final String toString() {
        // The four sides are formatted in the order start, top, end, bottom to build the fixed
        // description.
        final String formatted = DpValue.format(10.0F);
        final String formatted2 = DpValue.format(40.0F);
        final String formatted3 = DpValue.format(10.0F);
        final String formatted4 = DpValue.format(40.0F);
        return ArrayListUtils.concatSuffix(ArrayListUtils.concatPrefix("DpTouchBoundsExpansion(start=", formatted, ", top=", formatted2, ", end="), formatted3, ", bottom=", formatted4, ", isLayoutDirectionAware=true)");
    }
}
