/*
 * Status value carrying a message; it equals any other PendingStatus with an equal message and
 * prints as PENDING(message=...).
 */
package unnamed;

public final class PendingStatus extends FailureBase {
    public final String message;

    public PendingStatus(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PendingStatus) {
                PendingStatus status = (PendingStatus) other;
                // message must be non-null, because equals and hashCode call methods on it
                // directly.
                if (this.message.equals(status.message)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "PENDING(message=" + this.message + ")";
    }
}
