/*
 * Value pairing the affinity at the start of a selection with the one at its end.
 */
package unnamed;

public final class SelectionWedgeAffinity {
    public final Affinity startAffinity;
    public final Affinity endAffinity;

    public SelectionWedgeAffinity(Affinity affinity, Affinity affinity2) {
        this.startAffinity = affinity;
        this.endAffinity = affinity2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionWedgeAffinity)) {
            return false;
        }
        SelectionWedgeAffinity selectionWedgeAffinity = (SelectionWedgeAffinity) obj;
        // Compares by reference, so two instances are equal only when both ends hold identical
        // Affinity objects; hashCode combines them as start's hash times 31 plus end's.
        return this.startAffinity == selectionWedgeAffinity.startAffinity && this.endAffinity == selectionWedgeAffinity.endAffinity;
    }

    public final int hashCode() {
        return (this.startAffinity.hashCode() * 31) + this.endAffinity.hashCode();
    }

    public final String toString() {
        return "SelectionWedgeAffinity(startAffinity=" + this.startAffinity + ", endAffinity=" + this.endAffinity + ")";
    }
}
