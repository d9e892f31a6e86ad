/*
 * A SelectionSource carrying only a minimum amount in sats; equals and hashCode both use minSats
 * alone, so two instances with the same minimum are interchangeable as keys.
 */
package unnamed;

public final class TooSmallAmount implements SelectionSource {
    public final long minSats;

    public TooSmallAmount(long minSats) {
        this.minSats = minSats;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TooSmallAmount)) {
            return false;
        }
        TooSmallAmount tooSmallAmount = (TooSmallAmount) obj;
        return this.minSats == tooSmallAmount.minSats;
    }

    public final int hashCode() {
        return Long.hashCode(this.minSats);
    }

    public final String toString() {
        return "TooSmall(minSats=" + this.minSats + ")";
    }
}
