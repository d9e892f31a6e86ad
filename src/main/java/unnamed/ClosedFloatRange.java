/*
 * Holds a closed float interval and exposes it through p11 as boxed start and end bounds, while c
 * compares two boxed numbers by their float values. Emptiness is worked out each time rather than
 * stored; every empty interval equals every other empty one and hashes to -1.
 */
package unnamed;

public final class ClosedFloatRange implements p11 {
    public final float start;
    public final float endInclusive;

    public ClosedFloatRange(float f, float f2) {
        this.start = f;
        this.endInclusive = f2;
    }

    @Override
    public final boolean c(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    @Override
    public final Comparable d() {
        return Float.valueOf(this.start);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ClosedFloatRange) {
            if (isEmpty() && ((ClosedFloatRange) obj).isEmpty()) {
                return true;
            }
            ClosedFloatRange closedFloatRange = (ClosedFloatRange) obj;
            if (this.start == closedFloatRange.start) {
                if (this.endInclusive == closedFloatRange.endInclusive) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Comparable g() {
        return Float.valueOf(this.endInclusive);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Non-empty intervals hash as start times 31 plus end, using Float.hashCode for each
        // bound.
        return Float.hashCode(this.endInclusive) + (Float.hashCode(this.start) * 31);
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negation so that a NaN bound, which fails every comparison, also makes the
        // interval empty; e.g. 2..1 and NaN..5 are both empty.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
