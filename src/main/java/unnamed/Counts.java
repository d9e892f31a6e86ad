/*
 * Immutable value with four int counters: two prefixed gm and two prefixed pv, each with a today
 * and an all figure. equals, hashCode and toString all use exactly these four fields.
 */
package unnamed;

public final class Counts {
    public final int gmToday;
    public final int gmAll;
    public final int pvToday;
    public final int pvAll;

    public Counts(int gmToday, int gmAll, int pvToday, int pvAll) {
        this.gmToday = gmToday;
        this.gmAll = gmAll;
        this.pvToday = pvToday;
        this.pvAll = pvAll;
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch. A null or
     * non-Counts argument fails the instanceof test and also gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Counts)) {
            return false;
        }
        Counts counts = (Counts) obj;
        if (this.gmToday != counts.gmToday) {
            return false;
        }
        if (this.gmAll != counts.gmAll) {
            return false;
        }
        if (this.pvToday != counts.pvToday) {
            return false;
        }
        return this.pvAll == counts.pvAll;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them. It starts from gmToday's hash
        // times 31, adds each next hash and multiplies by 31, and finally adds pvAll's hash.
        return Integer.hashCode(this.pvAll) + (Integer.hashCode(this.pvToday) + (Integer.hashCode(this.gmAll) + Integer.hashCode(this.gmToday) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder v = new StringBuilder("Counts(gmToday=");
        v.append(this.gmToday);
        v.append(", gmAll=");
        v.append(this.gmAll);
        v.append(", pvToday=");
        v.append(this.pvToday);
        v.append(", pvAll=");
        v.append(this.pvAll);
        v.append(")");
        return v.toString();
    }
}
