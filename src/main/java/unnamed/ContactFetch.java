/*
 * Pairs the best ContactMatch, which may be null, with a confirmed flag. Two instances are equal
 * only when both the match and the flag agree, and toString prints both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContactFetch {
    public final ContactMatch best;
    public final boolean confirmed;

    public ContactFetch(ContactMatch best, boolean confirmed) {
        this.best = best;
        this.confirmed = confirmed;
    }

    public final String toString() {
        return "ContactFetch(best=" + this.best + ", confirmed=" + this.confirmed + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactFetch)) {
            return false;
        }
        ContactFetch contactFetch = (ContactFetch) obj;
        if (!Intrinsics.areEqual(this.best, contactFetch.best)) {
            return false;
        }
        return this.confirmed == contactFetch.confirmed;
    }

    /**
     * Computes 31 times the match's hash (0 when it is null) plus the flag's hash, covering the
     * same two fields that equals compares.
     */
    public final int hashCode() {
        ContactMatch best = this.best;
        return Boolean.hashCode(this.confirmed) + ((best == null ? 0 : best.hashCode()) * 31);
    }
}
