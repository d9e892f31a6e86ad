/*
 * Failure value that carries a message string. Two instances are equal when their messages are
 * equal, and the hash and printed form follow the message, as in FAILED(message=x).
 */
package unnamed;

public final class FailedResult extends FailureBase {
    public final String message;

    public FailedResult(String s) {
        this.message = s;
    }

    @Override
    public final boolean equals(Object other) {
        String incoming;
        if (this != other) {
            if (other instanceof FailedResult) {
                FailedResult other_instance = (FailedResult) other;
                incoming = other_instance.message;
                // A null message throws NullPointerException here and in hashCode.
                if (message.equals(incoming)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        String message = this.message;
        return "FAILED(message=" + message + ")";
    }
}
