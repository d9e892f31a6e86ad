/*
 * Wraps a rejection reason as a value: equal reasons make equal instances, the hash is the
 * reason's hash, and it prints as Reject(why=...).
 */
package unnamed;

public final class RejectReason {
    /**
     * Must be non-null, as equals and hashCode call methods on it.
     */
    public final String reason;

    public RejectReason(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RejectReason) {
                return this.reason.equals(((RejectReason) obj).reason);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Reject(why=" + this.reason + ")";
    }
}
