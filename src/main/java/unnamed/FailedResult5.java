/*
 * Failure result carrying a message. Equality and hash depend on the message alone, which must not
 * be null, or equals and hashCode throw.
 */
package unnamed;

public final class FailedResult5 implements ResultBase {
    public final String message;

    public FailedResult5(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FailedResult5) && this.message.equals(((FailedResult5) obj).message));
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // For example, the message timeout prints as Failed(message=timeout).
        return "Failed(message=" + this.message + ")";
    }
}
