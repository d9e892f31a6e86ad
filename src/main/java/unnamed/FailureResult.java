/*
 * Failure case of ResultState that carries a message. The message must be non-null, because equals
 * and hashCode dereference it, and two failures are equal exactly when their messages are.
 */
package unnamed;

public final class FailureResult implements ResultState, PaymentState {
    public final String message;

    public FailureResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FailureResult) && this.message.equals(((FailureResult) obj).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(message=" + this.message + ")";
    }
}
