/*
 * Stateless value type describing four fixed ripple alpha levels; every instance equals every
 * other.
 */
package unnamed;

public final class RippleAlphaDefaults {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlphaDefaults)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the constants in toString's order: dragged 0.16, focused 0.1, hovered 0.08,
        // pressed 0.1. As a result, every instance has the same hash.
        return Float.hashCode(0.1f) + HashUtils.hashFloat(0.08f, HashUtils.hashFloat(0.1f, Float.hashCode(0.16f) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
