/*
 * Holds one RefusalReason and compares wrappers by the identity of that reason.
 */
package unnamed;

public final class UnreadableWrapper {
    public final RefusalReason refusal;

    public UnreadableWrapper(RefusalReason refusalReason) {
        this.refusal = refusalReason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UnreadableWrapper) {
            // Uses == rather than equals, so two wrappers match only when they hold the same
            // RefusalReason instance.
            return this.refusal == ((UnreadableWrapper) obj).refusal;
        }
        return false;
    }

    public final int hashCode() {
        return this.refusal.hashCode();
    }

    public final String toString() {
        return "Unreadable(refusal=" + this.refusal + ")";
    }
}
